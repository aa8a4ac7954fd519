/*
 * Runs the screen where a signed-in user registers and deletes keywords for preowned items, with
 * the search input's text bound two-way to viewModel.listStatus. onCreated wires the input, the
 * button and a flexbox list, then calls requestList. onDataReady observes the view model's events.
 * Each request checks the network first, showing loading or shimmer; each result resubmits a copy
 * of viewModel.keywordItems to the adapter and ends in stopShimmer. Registering may first raise a
 * push-consent dialog whose two choices lead to different view model calls, and lastMessageToast
 * lets input focus hide the latest toast.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.ErrorData
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityPreownedKeywordRegisterBinding
import com.syralor.soldout.domain.model.preowned.PreownedKeywordItem
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.preowned.keyword.register.adapter.PreownedKeywordRegisterAdapter
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.customviews.customtoast.CustomToast
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * 중고 상품 키워드 등록 화면
 *
 * 리스트 목록이 로딩되기까지 shimmer를 보여준다.
 * adapter를 통해 삭제 버튼을 노출한다.
 */
class PreownedKeywordRegisterActivity : BaseActivity<ActivityPreownedKeywordRegisterBinding, PreownedKeywordRegisterViewModel>(
    R.layout.activity_preowned_keyword_register,
    PreownedKeywordRegisterViewModel::class,
    needSignIn = true
) {

    /**
     * Null until showToast first shows a message, and only showToast sets it; it is never reset,
     * so a later focus gain dismisses the same snackbar again.
     */
    private var lastMessageToast: CustomToast? = null

    override fun onPreCreateView() {
    }

    /**
     * requestList runs last, after the adapter is attached, so the list observers' `is
     * PreownedKeywordRegisterAdapter` checks can pass when results arrive.
     */
    override fun onCreated() {
        with(viewDataBinding) {
            // 뒤로 가기
            toolbar.backButton.setSafeOnClickListener {
                searchView.clearSearchFocus() // cursor 비활성
                forceLogout()
            }

            // app bar 상태 콜백
            appBar.setStateChangedListener {
                // The divider is hidden only in the NONE state; every other state shows it.
                when (it) {
                    AppBarState.NONE -> toolbar.divider.isGone = true
                    else -> toolbar.divider.isGone = false
                }
            }

            // 검색어 바인딩
            with(searchView) {
                // listStatus serves as both the displayed text and the keyword that gets
                // registered: onSearchSubmit checks it and the itemAdded observer logs and clears
                // it.
                bindSearchText(this@PreownedKeywordRegisterActivity, viewModel.listStatus)
                setImeOption(EditorInfo.IME_ACTION_DONE)
                setClearClickListener {
                    // Emptying listStatus makes onSearchSubmit treat any later submit as having
                    // nothing to register.
                    viewModel.listStatus.value = ""
                    clearFocusDelayed()
                }
                setSearchClickListener {
                    onSearchSubmit(this@PreownedKeywordRegisterActivity)
                }
                setFocusChangedListener { hasFocus ->
                    if (hasFocus) {
                        // Hides the view and dismisses the snackbar of the last toast, if one was
                        // ever shown, before the keyboard opens.
                        lastMessageToast?.let { toast ->
                            with(toast.snackbar) {
                                view.isGone = true
                                dismiss()
                            }
                        }
                        showKeyboard() // 키보드 활성
                    }
                }
            }

            // 키워드 리스트 어댑터 설정
            with(recyclerView) {
                setHasFixedSize(true)

                // Row direction with wrapping and start alignment places items left to right and
                // starts a new line when the row is full.
                val layoutManager = FlexboxLayoutManager(context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    alignItems = AlignItems.FLEX_START
                }
                this.layoutManager = layoutManager
                // The adapter reports a delete with the item's Int id; focus is cleared first so
                // the keyboard closes before the loading indicator appears.
                adapter = PreownedKeywordRegisterAdapter { itemId ->
                    // 삭제 시 키보드 비활성화
                    viewDataBinding.searchView.clearSearchFocus()
                    requestDeleteKeyword(itemId)
                }
            }

            // 키워드 등록 (클릭)
            searchButton.setSafeOnClickListener {
                // The button and the input's search action both go through onSearchSubmit, so they
                // apply the same empty-text check.
                onSearchSubmit(this@PreownedKeywordRegisterActivity)
            }
        }
        // 목록 요청
        requestList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        TrackingManager(this).trackScreenView("used/keyword", "PreownedKeywordRegisterActivity")
    }

    override fun onDataReady() {
        // network 상태 dialog
        viewModel.dialogEvent.observe(this) {
            // The shimmer is stopped before the network dialog so the list area is not left in its
            // loading state; the dialog's callback does nothing.
            stopShimmer(this)
            NetworkManager.showErrorDialog(NetworkManager(this)) {}
        }
        // 에러 코드에 대한 dialog
        viewModel.errorEvent.observe(this) {
            // A first value that is not an Int skips result-code handling, but the shimmer has
            // already stopped; the handler's callback re-requests the list and its message
            // callback shows a toast.
            stopShimmer(this)
            (it.first as? Int)?.let { resultCode ->
                ResultCodeManager.handleResultCode(
                    code = resultCode,
                    data = it.second as? ErrorData,
                    context = this,
                    callback = {
                        // 목록 재요청
                        requestList()
                    },
                    moveToOrderDetail = { message ->
                        showToast(this, message)
                    },
                )
            }
        }
        // 목록 요청 성공
        viewModel.listLoaded.observe(this) {
            with(viewDataBinding) {
                with(recyclerView.adapter) {
                    if (this is PreownedKeywordRegisterAdapter) {
                        // toList() hands the adapter a new list separate from the view model's
                        // collection; stopShimmer runs only after the list has been committed.
                        submitList(viewModel.keywordItems.toList()) {
                            stopShimmer(this@PreownedKeywordRegisterActivity)
                        }
                    }
                }
            }
        }
        // 키워드 삭제 성공
        viewModel.itemDeleted.observe(this) {
            with(viewDataBinding) {
                // A deletion refreshes the list the same way as a load, and stopShimmer here only
                // dismisses the loading started by requestDeleteKeyword.
                with(recyclerView.adapter) {
                    if (this is PreownedKeywordRegisterAdapter) {
                        submitList(viewModel.keywordItems.toList()) {
                            stopShimmer(this@PreownedKeywordRegisterActivity)
                        }
                    }
                }
            }
        }
        // 키워드 등록 관련 (결과)
        viewModel.itemAdded.observe(this) {
            // The keyword is read and trimmed before listStatus is cleared below; reversing the
            // order would log an empty value.
            TrackingManager(this).logEventWithParams(
                "used_keyword_setting_completed",
                hashMapOf(
                    "keyword" to viewModel.listStatus.value?.trim(),
                ),
            )

            // 입력창 초기화
            viewModel.listStatus.value = ""
            with(viewDataBinding) {
                with(recyclerView.adapter) {
                    if (this is PreownedKeywordRegisterAdapter) {
                        submitList(viewModel.keywordItems.toList()) {
                            stopShimmer(this@PreownedKeywordRegisterActivity)
                            // The event's first value is the toast text; if it is not a String, or
                            // is empty, no toast is shown.
                            showToast(this@PreownedKeywordRegisterActivity, it.first as? String)
                        }
                    }
                }
            }
        }
        // 키워드 등록을 위한 푸시 수신 동의 요청
        viewModel.pushAgreementRequested.observe(this) {
            dismissLoading() // dismiss
            // The first value must be non-null, since !! throws otherwise; it is passed on as the
            // uid for the consent request.
            val uid = it.first!!
            val item = it.second

            val title = getString(R.string.title_removed_product_keyword_push_request)
            val cancel = getString(R.string.title_do_not_set)
            val request = getString(R.string.title_request_receive_keyword)
            // Declining still registers the keyword via addKeywordItem with a fixed message, while
            // accepting goes through requestPushAgreement; isCancelable false means the user must
            // pick one of the two.
            CommonDialog
                .newInstance(
                    title = title,
                    description = null,
                    negative = cancel,
                    positive = request,
                    onNegativeClick = {
                        viewModel.addKeywordItem(item, getString(R.string.toast_set_preferencehub_directly))
                    },
                    onPositiveClick = {
                        requestPushAgreement(this@PreownedKeywordRegisterActivity, uid, item)
                    },
                ).apply {
                    isCancelable = false
                    if (!isAdded) {
                        show(supportFragmentManager, "preownedKeywordPushAgreementDialog")
                    }
                }
        }
    }

    /**
     * 키워드 등록 요청하기 위한 함수
     */
    private fun requestRegisterKeyword() {
        // On no network, falseAction calls this method again, so a retry repeats the same check.
        // Loading shown here is dismissed by the itemAdded, errorEvent or pushAgreementRequested
        // observer.
        if (NetworkManager(this).checkNetworkOrShowDialog(falseAction = {
                // request again
                requestRegisterKeyword()
            })
        ) {
            // start
            showLoading()
            // request API
            viewModel.requestRegister()
        }
    }

    /**
     * 등록된 키워드 목록을 요청하기 위한 함수
     */
    private fun requestList() {
        if (NetworkManager(this).checkNetworkOrShowDialog(falseAction = {
                // request again
                requestList()
            })
        ) {
            // INVISIBLE keeps the container's layout space while the shimmer fades in over it;
            // stopShimmer later fades the container back in.
            viewDataBinding.clPreownedKeywordRegisterContainer.visibility = View.INVISIBLE
            viewDataBinding.sflPreownedKeywordRegister.setVisibilityWithFade(true)

            // request API
            viewModel.requestList()
        }
    }

    /**
     * 삭제하기 위해 직접 키워드 아이템의 uid를 넘겨 요청하기 위한 함수
     */
    fun requestDeleteKeyword(uid: Int) {
        // Public entry for deletion, reached through the adapter's callback; the retry keeps the
        // same uid.
        if (NetworkManager(this).checkNetworkOrShowDialog(falseAction = {
                // request again
                requestDeleteKeyword(uid)
            })
        ) {
            // start
            showLoading()
            // request API
            viewModel.requestDeleteItem(uid)
        }
    }

    /**
     * These helpers take the activity as a parameter and may still use its private members, such
     * as lastMessageToast, because they are in its companion object.
     */
    companion object {

        private fun stopShimmer(context: PreownedKeywordRegisterActivity) {
            // ensure loading hide
            context.dismissLoading()

            with(context.viewDataBinding) {
                // After the first load the shimmer is already hidden, so later add or delete
                // results only dismiss the loading indicator; the fade runs once per requestList.
                if (sflPreownedKeywordRegister.isVisible) {
                    // fadeIn 후 shimmer 숨김
                    clPreownedKeywordRegisterContainer.fadeIn {
                        sflPreownedKeywordRegister.setVisibilityWithFade(false)
                    }
                }
            }
        }

        private fun requestPushAgreement(context: PreownedKeywordRegisterActivity, uid: String, item: PreownedKeywordItem) {
            // The retry passes the same uid and item, so consent is requested for the keyword the
            // dialog was raised for.
            if (NetworkManager(context).checkNetworkOrShowDialog(falseAction = {
                    // request again
                    requestPushAgreement(context, uid, item)
                })
            ) {
                // start
                context.showLoading()
                // request API
                context.viewModel.requestPushAgreement(uid, item)
            }
        }

        private fun showToast(context: PreownedKeywordRegisterActivity, content: String?) {
            // Null or empty content shows nothing and leaves lastMessageToast pointing at the previous
            // toast.
            if (content.isNullOrEmpty()) return
            // The toast is attached to the binding's root view and centered before it is shown.
            CustomToast.create(context.viewDataBinding.root, content)
                .apply {
                    centerLayout()
                    snackbar.show()
                }.also {
                    // lastMessageToast holds the last shown toast so the focus listener can dismiss it.
                    context.lastMessageToast = it
                }
        }

        private fun onSearchSubmit(context: PreownedKeywordRegisterActivity) {
            // Whitespace-only input such as "  " trims to empty and does nothing; otherwise the
            // keyboard closes and registration starts.
            if (!context.viewModel.listStatus.value?.trim().isNullOrEmpty()) {
                // 키보드 닫기
                context.viewDataBinding.searchView.clearSearchFocus()
                // 검색 수행
                context.requestRegisterKeyword()
            }
        }
    }
}
