package com.syralor.soldout.ui.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus

/**
 * 스크롤 이벤트를 통합 관리하는 ViewModel
 * 
 * AppBarLayout과 RecyclerView 스크롤 상태를 통합하여 하나의 스크롤 이벤트로 전달한다.
 * 스크롤이벤트에 대한 어려움은 ListScrollStatus 클래스나 ListScrollEvent 클래스를 참조하도록 한다. 
 * 
 * 주요 기능:
 * - AppBarLayout 상태 통합 관리
 * - RecyclerView 스크롤 상태 관리
 */
public open class ScrollViewModel(application: Application) : BaseViewModel(application) {
    
    /** 
     * 스크롤 이벤트를 전달하는 LiveData
     */
    public val scrollEvents = MutableLiveData<ListScrollEvent>()

    /** AppBarLayout 상태 */
    private var appBarState: AppBarState = AppBarState.NONE
    /** 툴바 상태 */
    private var toolbarState: AppBarState = AppBarState.NONE
    /** 현재 리스트 스크롤 이벤트 */
    private var listScrollEvent = ListScrollEvent()
    /** 마지막으로 전달한 스크롤 이벤트 */
    var lastScrollEvent: ListScrollEvent = ListScrollEvent()
        private set
    
    /**
     * 앱바가 확장된 상태인지 확인합니다.
     * 
     * 조건:
     * - 리스트가 최상단에 도달
     * - AppBarLayout과 Toolbar가 모두 확장된 상태
     * 
     */
    fun isAppBarExpanded(): Boolean {
        // NONE counts as expanded. Until the app bar or toolbar report a state, list top arrival
        // alone decides.
        when {
            listScrollEvent.isTopArrived && 
            (appBarState == AppBarState.EXPANDED || appBarState == AppBarState.NONE) && 
            (toolbarState == AppBarState.EXPANDED || toolbarState == AppBarState.NONE) -> {
                return true
            }
            else -> return false
        }
    }
    
    /**
     * 스크롤 이벤트를 처리하고 전달합니다.
     * 
     * 처리 과정:
     * 1. 리스트 스크롤 상태 우선 처리
     * 2. AppBarLayout/Toolbar 상태 처리
     * 3. 앱바 확장 상태 계산
     * 4. 이벤트 전달
     * 
     */
    internal fun dispatchScrollEvent() {
        var scrollStatus = listScrollEvent.status
        // The list status takes priority; app bar and toolbar states only fill in when the list
        // reports NONE. DOWN is checked first, so a DOWN from one source beats an UP from the
        // other.
        if (scrollStatus == ListScrollStatus.NONE) {
            scrollStatus = when {
                appBarState == AppBarState.SCROLL_DOWN || toolbarState == AppBarState.SCROLL_DOWN -> ListScrollStatus.DOWN
                appBarState == AppBarState.SCROLL_UP || toolbarState == AppBarState.SCROLL_UP -> ListScrollStatus.UP
                else -> ListScrollStatus.NONE
            }
        }
        val scrollEvent = ListScrollEvent(
            status = scrollStatus,
            isTopArrived = isAppBarExpanded()
        )

        lastScrollEvent = scrollEvent
        // LiveData setValue must run on the main thread. Every caller of dispatchScrollEvent is
        // bound by that rule.
        scrollEvents.value = scrollEvent
    }
    
    /**
     * 모든 스크롤 상태를 초기화합니다.
     */
    fun resetScrollStatus(isAppBarExpanded: Boolean) {
        // force re-emits even when the status and top flag are already NONE/equal, so observers
        // always receive the reset.
        updateListScroll(ListScrollStatus.NONE, isAppBarExpanded, force = true)
    }
    
    fun setAppBarState(appBarState: AppBarState) {
        // Repeated identical states are ignored, so continuous offset callbacks do not re-emit.
        if (appBarState != this.appBarState) {
            this.appBarState = appBarState
            dispatchScrollEvent()
        }
    }
    
    fun updateListScroll(status: ListScrollStatus, isAppBarExpanded: Boolean, force: Boolean) {
        // Without force, an event is emitted only when status or top arrival actually changes.
        if (force || listScrollEvent.status != status || listScrollEvent.isTopArrived != isAppBarExpanded) {
            listScrollEvent = ListScrollEvent(
                status = status,
                isTopArrived = isAppBarExpanded
            )
            dispatchScrollEvent()
        }
    }


    fun setToolbarState(toolbarState: AppBarState) {
        if (toolbarState != this.toolbarState) {
            this.toolbarState = toolbarState
            dispatchScrollEvent()
        }
    }

}
