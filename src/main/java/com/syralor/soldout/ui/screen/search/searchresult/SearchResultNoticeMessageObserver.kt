/*
 * Rebuilds the whole search result screen each time a new edit keyword arrives. It ends
 * refreshing, expands the app bar, refreshes the related keywords and the rolling banner, and
 * draws the tappable keyword line. It then tears down the tabs and ViewPager2 pages and recreates
 * them from the view model's search items. The starting tab is the preowned tab when the first
 * load matches a special keyword; otherwise it is the tab whose type equals the shared
 * searchTitle. Every step reads shared state on the fragment, its view model and the shared search
 * view model, so those already hold the new results when invoke runs. The filter title in tabTitle
 * is used for one rebuild and is cleared at the end.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.SearchMetaInfoItem
import com.syralor.soldout.ui.base.RollingBannerManager
import com.syralor.soldout.ui.screen.search.searchresult.adapter.SearchResultRelationsAdapter
import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultTabInitializeData
import com.syralor.soldout.ui.screen.search.searchresult.result.all.SearchResultAllFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.contents.SearchResultContentsFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.event.SearchResultEventFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.SearchResultGoodsFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.SearchResultPreownedFragment
import com.syralor.soldout.ui.screen.search.searchresult.result.snap.SearchResultSnapFragment
import com.syralor.soldout.utils.IgnorePullToRefreshCallback

/**
 * Function-typed observer whose argument is the edit keyword; an empty keyword hides the keyword
 * line.
 */
internal class SearchResultNoticeMessageObserver(
    private val fragment: SearchResultFragment,
) : (String) -> Unit {
    override fun invoke(editKeyword: String) {
        // A new result set has arrived, so any pull-to-refresh still running is ended here.
        fragment.binding.csrlSearchResult.isRefreshing = false

        // Expanding the app bar puts the rebuilt top area fully in view for the new result.
        fragment.binding.ablSearchResult.setExpanded(true)

        // Stored before updateContainerVisibility, so that call already sees the new edit keyword.
        fragment.searchSharedViewModel.editKeyword.value = editKeyword
        fragment.updateContainerVisibility()

        (fragment.binding.layoutSearchResultTop.rvSearchResultTopRelations.adapter as? SearchResultRelationsAdapter)?.submitList(fragment.viewModel.keywordList.value?.toMutableList()) {
            // Runs after the diff is committed, so the relations row starts again at its first
            // keyword instead of keeping the old offset; toMutableList hands the adapter a fresh
            // list instance.
            fragment.binding.layoutSearchResultTop.rvSearchResultTopRelations.scrollToPosition(0)
        }

        // Hidden when keywordList is null or empty.
        fragment.binding.layoutSearchResultTop.clSearchResultTopRelationsContainer.isVisible =
            fragment.viewModel.keywordList.value?.isNotEmpty() == true

        // 배너 롤링 운영을 위한 매니저 사용
        if (fragment.rollingBannerManager == null) {
            // The manager is created once per fragment and then reused; later calls only replace
            // its items.
            fragment.rollingBannerManager = RollingBannerManager(fragment.binding.layoutSearchResultTop.rvSearchResultTopBanner)
            fragment.rollingBannerManager.initRecyclerView()
        }
        // setItems receives the banner list as it stands, which may be null or empty.
        fragment.rollingBannerManager!!.setItems(fragment.viewModel.bannerList.value)

        fragment.binding.layoutSearchResultTop.rvSearchResultTopBanner.apply {
            addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // Turns the first fully visible banner into a 1-based counter. With 5 banners,
                // position 0 shows 1, position 2 shows 3, and position 4 shows 5. NO_POSITION (no
                // banner fully visible) also shows the item count, and -1 is passed when the
                // adapter or the linear layout manager is missing.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager
                    val firstVisibleItemPosition =
                        layoutManager?.findFirstCompletelyVisibleItemPosition()
                    val itemCount = recyclerView.adapter?.itemCount
                    if (firstVisibleItemPosition == 0) {
                        fragment.updateBannerCount(1)
                    } else if (firstVisibleItemPosition == itemCount?.minus(1) || firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        fragment.updateBannerCount(itemCount ?: -1)
                    } else {
                        fragment.updateBannerCount(firstVisibleItemPosition?.plus(1) ?: -1)
                    }
                }
            })
            // Turns a single tap into a banner click at the adapter position of the child under
            // the finger; a tap between children is not consumed.
            val mGestureDetector =
                GestureDetector(this.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        val view: View? = this@apply.findChildViewUnder(e.x, e.y)
                        return if (view != null) {
                            val itemPosition: Int =
                                this@apply.getChildAdapterPosition(view)
                            fragment.onTopBannerClicked(itemPosition)
                            true
                        } else {
                            false
                        }
                    }
                })
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent,
                ): Boolean {
                    // The detector only observes the event, and returning false leaves scrolling
                    // and swiping to the RecyclerView.
                    mGestureDetector.onTouchEvent(e)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            // The counter starts at 1, and the count badge appears only with two or more banners.
            // With no banners, auto-scroll is paused and the whole banner container is hidden.
            if (!fragment.viewModel.bannerList.value.isNullOrEmpty()) {
                fragment.updateBannerCount(1)
                fragment.binding.layoutSearchResultTop.clSearchResultTopBannerCount.isVisible =
                    fragment.viewModel.bannerList.value!!.size > 1
                fragment.binding.layoutSearchResultTop.clSearchResultTopBannerContainer.isVisible = true
            } else {
                fragment.rollingBannerManager?.pauseAutoScroll()
                fragment.binding.layoutSearchResultTop.clSearchResultTopBannerContainer.isVisible =
                    false
            }
        }

        // The keyword line is built only when an edit keyword exists: text1 is a fixed label and
        // text2 is the formatted string that contains the keyword.
        if (!fragment.searchSharedViewModel.editKeyword.value.isNullOrEmpty()) {
            val keywordTxt = fragment.binding.layoutSearchResultTop.tvSearchResultTopEditKeyword
            val text1 = fragment.getString(R.string.search_result_label_show_search_keyword)
            val text2 = fragment.getString(
                R.string.search_result_label_show_selected_search_keyword,
                fragment.searchSharedViewModel.editKeyword.value
            )

            // 새로운 텍스트 설정
            keywordTxt.text = text1 + text2
            // The text is wrapped again as a SpannableString, and every span is removed so that
            // only the click and bold spans added below apply.
            val spannableKeywordString =
                SpannableString.valueOf(keywordTxt.text)
            val spans: Array<Any> = spannableKeywordString.getSpans(
                0,
                spannableKeywordString.length,
                Any::class.java
            )
            for (span in spans) {
                spannableKeywordString.removeSpan(span)
            }
            val frontSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    fragment.onEditKeywordClicked()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = keywordTxt.currentTextColor
                    ds.isUnderlineText = false
                }
            }
            // Only the part after text1 is clickable. It keeps the view's own text color and has
            // no underline, so it reads as plain text but calls onEditKeywordClicked.
            spannableKeywordString.setSpan(
                frontSpan,
                text1.length,
                spannableKeywordString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val keywordTextStartPosition = text1.length
            // The bold range starts at text1.length and covers the keyword length plus 1. For
            // example, text1 of length 10 and keyword "shoes" give a bold range of 10 to 16.
            val keywordTextEndPosition =
                keywordTextStartPosition + (fragment.searchSharedViewModel.editKeyword.value as String).length + 1
            spannableKeywordString.setSpan(
                StyleSpan(BOLD), keywordTextStartPosition, keywordTextEndPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // LinkMovementMethod is what routes taps to the ClickableSpan, and the transparent
            // highlight hides the pressed-link color.
            keywordTxt.movementMethod = LinkMovementMethod.getInstance()
            keywordTxt.highlightColor = Color.TRANSPARENT
            keywordTxt.setText(spannableKeywordString, TextView.BufferType.SPANNABLE)

        }

        // Visible under the same condition that decides whether the spannable line above is built.
        fragment.binding.layoutSearchResultTop.clSearchResultTopEditKeywordContainer.isVisible =
            !fragment.searchSharedViewModel.editKeyword.value.isNullOrEmpty()

        // The per-tab init records are rebuilt below in searchItems order, so the old entries are
        // cleared here while the list object itself is kept.
        fragment.searchSharedViewModel.tabInitializeDataList.value?.clear()

        // Old tabs and the old adapter are dropped first, so no page from the previous result
        // remains in the pager.
        fragment.binding.tlSearchResult.removeAllTabs()
        fragment.binding.vpSearchResult.adapter = null

        // Exactly one of the empty view and the tab container is shown, and a null item list
        // counts as empty.
        fragment.binding.layoutSearchResultEmpty.root.isVisible =
            fragment.viewModel.searchItems.value?.isNotEmpty() != true
        fragment.binding.clSearchResultTabContainer.isVisible =
            fragment.viewModel.searchItems.value?.isNotEmpty() == true

        // With dragging disabled, the app bar cannot be dragged by touching the bar itself.
        val appBarLayoutParams =
            fragment.binding.ablSearchResult.layoutParams as CoordinatorLayout.LayoutParams
        (appBarLayoutParams.behavior as? AppBarLayout.Behavior)?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })

        if (!fragment.viewModel.searchItems.value.isNullOrEmpty()) {
            // 탭에 사용할 프레그먼트 그룹 생성
            val tabFragmentGroup = ArrayList<Fragment>()
            val tabList = ArrayList<SearchMetaInfoItem>()
            // The default is the first tab; the branches below pick another tab only when a match
            // exists.
            var initialSelectedPosition = 0 // 기본값은 0
            var isSpecialKeyword = false

            // Special-keyword detection runs only once: the flag is cleared on the first non-empty
            // result, so later rebuilds fall back to the previously selected tab type.
            if (fragment.searchSharedViewModel.isInitialLoad) {
                fragment.searchSharedViewModel.isInitialLoad = false

                val specialKeywordArray = fragment.resources.getStringArray(R.array.special_keywords)
                // Case-insensitive match against the special_keywords array; a null keyword counts
                // as not special.
                isSpecialKeyword = fragment.searchSharedViewModel.keyword.value?.let { keyword ->
                    specialKeywordArray.any { it.equals(keyword, ignoreCase = true) }
                } ?: false
            }

            if (isSpecialKeyword) {
                // 미리 찾은 중고 탭의 위치를 저장
                val preownedTabIndex = fragment.viewModel.searchItems.value?.indexOfFirst {
                    it.type == "preowned"
                }

                // indexOfFirst returns -1 when no item has the preowned type, and that case falls
                // to the else branch.
                initialSelectedPosition = when {
                    preownedTabIndex != null && preownedTabIndex >= 0 -> preownedTabIndex
                    else -> 0 // 중고 탭을 찾지 못한 경우 기본값 사용
                }
            } else {
                // searchTitle holds a tab type here. For example, with items total, goods, post
                // and a title of "post", position 2 is chosen; a null or unknown title gives 0.
                val newSelectedTabPosition =
                    fragment.viewModel.searchItems.value?.indexOfFirst { it.type == fragment.searchSharedViewModel.searchTitle.value }
                initialSelectedPosition =
                    newSelectedTabPosition?.takeIf { it >= 0 } ?: 0 // 이전에 선택된 타입을 찾지 못한 경우 기본값 사용
            }

            // Each item adds one init record (type, false), one page fragment and one tab entry,
            // so all three stay aligned by index.
            fragment.viewModel.searchItems.value?.forEachIndexed { index, item ->
                fragment.searchSharedViewModel.tabInitializeDataList.value?.apply {
                    add(SearchResultTabInitializeData(item.type, false))
                }
                // 초기 선택된 탭이 상품 또는 중고 탭인 경우에만 필터 결과 설정
                if (index == initialSelectedPosition) {
                    // Only the starting tab receives tabTitle, and tabTitle is cleared at the end
                    // of invoke, so the filter applies to this rebuild alone.
                    fragment.searchSharedViewModel.tabTitle.value?.let { productFilterResult ->
                        if (item.type == "goods") {
                            fragment.searchSharedViewModel.setSelectedFilterResult(
                                productFilterResult,
                                false
                            )
                        } else if (item.type == "preowned") {
                            fragment.searchSharedViewModel.setPreownedFilterResult(
                                productFilterResult,
                                false
                            )
                        }
                    }
                }

                // Any type not listed, not only event types, falls to SearchResultEventFragment.
                val resultFragment = when (item.type) {
                    "total" -> {
                        SearchResultAllFragment()
                    }

                    "goods" -> {
                        SearchResultGoodsFragment()
                    }

                    "preowned" -> {
                        SearchResultPreownedFragment()
                    }

                    "post" -> {
                        SearchResultContentsFragment()
                    }

                    "snap" -> {
                        SearchResultSnapFragment()
                    }

                    else -> {
                        SearchResultEventFragment()
                    }
                }

                // Type, id and title are set as arguments before the fragment reaches the adapter,
                // so they are already present when the page is created.
                val bundle = Bundle().apply {
                    putString("KEY_SEARCH_RESULT_TYPE_GB", item.type)
                    putInt("KEY_SEARCH_RESULT_TAB_ID", item.id)
                    putString("KEY_SEARCH_RESULT_TAB_NAME", item.title)
                }
                resultFragment.apply {
                    arguments = bundle
                }
                tabFragmentGroup.add(resultFragment)
                tabList.add(item)
            }

            // Copies searchTitle into searchResultCount only when searchTitle is non-null.
            fragment.searchSharedViewModel.searchTitle.value?.let { title ->
                fragment.searchSharedViewModel.searchResultCount.value = title
            }

            // ViewPager2에 어댑터 할당
            fragment.binding.vpSearchResult.apply {
                // Keeps up to three pages on each side of the current page alive instead of
                // recreating them on every swipe.
                offscreenPageLimit = 3
                // 오버스크롤 효과 제거
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                // pull to refresh 처리
                registerOnPageChangeCallback(IgnorePullToRefreshCallback(fragment.binding.csrlSearchResult))
                // The adapter does not build new fragments; it returns the prebuilt instances from
                // tabFragmentGroup by position.
                adapter = object : FragmentStateAdapter(fragment) {
                    override fun getItemCount(): Int = tabFragmentGroup.size

                    override fun createFragment(position: Int): Fragment = tabFragmentGroup[position]
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // Records the selection on the fragment, recomputes the keyword area
                        // height, and clears editKeyword before the containers are updated.
                        fragment.selectedTabPosition = position

                        // 탭이 변경될 때마다 ConstraintLayout 높이 재설정
                        fragment.initKeywordHeightChange()

                        // Switching tabs clears the edit keyword before the container visibility is
                        // updated.
                        fragment.searchSharedViewModel.editKeyword.value = ""
                        // getOrNull skips the update when the position lies beyond the current
                        // item list.
                        fragment.viewModel.searchItems.value?.getOrNull(position)?.also {
                            fragment.updateContainerVisibility()

                            // Only post and snap tabs force a full redraw of the relations list.
                            if (it.type == "post" || it.type == "snap") {
                                (fragment.binding.layoutSearchResultTop.rvSearchResultTopRelations.adapter as? SearchResultRelationsAdapter)?.notifyDataSetChanged()
                            }
                        }
                    }
                })
            }

            // ViewPager와 TabLayout 연결
            TabLayoutMediator(
                fragment.binding.tlSearchResult,
                fragment.binding.vpSearchResult
            ) { tab, position ->
                tab.text = tabList[position].title
            }.attach()

            // 각 탭에 대한 요소 가져오기
            val tabCount = fragment.binding.tlSearchResult.tabCount
            // The tab views are the children of the TabLayout's first child. Tapping one sets the
            // pager's current item, which scrolls smoothly, while the first selection below jumps
            // there without animation.
            for (i in 0 until tabCount) {
                val tab = fragment.binding.tlSearchResult
                val firstChild = tab.getChildAt(0) as? ViewGroup
                val subChild = firstChild?.getChildAt(i)
                // 클릭 리스너 추가
                subChild?.setOnClickListener {
                    fragment.binding.vpSearchResult.currentItem = i
                }
            }

            // 가져온 탭에 대한 선택 및 페이징 처리
            fragment.binding.vpSearchResult.setCurrentItem(initialSelectedPosition, false)
        } else {
            // With no results, the shimmer is stopped and a no-results event is tracked under the
            // search result screen name.
            fragment.stopShimmer()
            fragment.searchSharedViewModel.trackNoResults(fragment.getString(R.string.screen_name_search_result))
        }

        // Cleared on both paths, so a later rebuild does not apply the same filter again.
        fragment.searchSharedViewModel.tabTitle.value = null
    }
}
