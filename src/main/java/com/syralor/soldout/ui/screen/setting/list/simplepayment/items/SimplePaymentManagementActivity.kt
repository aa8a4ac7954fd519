/*
 * Shows the customer's simple-payment methods in a list and lets the user register, set as
 * representative, or delete them. onCreated wires the views, builds the adapter and starts the
 * first load with a shimmer placeholder. onDataReady observes the view model: card list, error,
 * failure, representation and deletion events. Each outcome resets the refresh spinner, shimmer
 * and loading overlay, and each change triggers a quiet reload. Every request runs only after a
 * network check. Any touch release or move on the screen clears the adapter's item selection.
 */
package com.syralor.soldout.ui.screen.setting.list.simplepayment.items

import android.content.Intent
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.keyIterator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySimplePaymentManagementBinding
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.adapter.SimplePaymentManagementAdapter
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.options.SimplePaymentManagementOptionSheet
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

/**
 * 간편결제 관리
 */
class SimplePaymentManagementActivity : BaseActivity<ActivitySimplePaymentManagementBinding, SimplePaymentManagementViewModel>(
    R.layout.activity_simple_payment_management,
    viewModelClass = SimplePaymentManagementViewModel::class,
    false,
    false,
    true
) {

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Glide manager created in onCreated before the adapter is built, because the adapter is
     * handed this lateinit value.
     */
    lateinit var requestManager: RequestManager
    /**
     * Held in a field so the cardList observer can submit new data; it stays null until onCreated
     * builds it.
     */
    private var adapter: SimplePaymentManagementAdapter? = null

    /**
     * The result code is ignored: whatever happens in the registration web view, the list is
     * reloaded without the shimmer.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        requestList(false)
    }

    override fun onPreCreateView() {}

    override fun onCreated() {
        requestManager = Glide.with(this)

        // 닫기 버튼 클릭 리스너 설정
        setSafeOnClickListener({
            forceLogout()
        }, binding.toolbar.backButton)

        // 간편결제 수단 등록 클릭 리스너 설정
        setSafeOnClickListener({
            // The web view opens only when the view model holds a non-empty URL; otherwise the tap
            // does nothing.
            val representationUrl = viewModel.representation.value
            if (!representationUrl.isNullOrEmpty()) {
                with(Intent(this@SimplePaymentManagementActivity, WebViewActivity::class.java)) {
                    putExtra("KEY_URL", viewModel.representation.value)
                    putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
                    putExtra("KEY_OPEN_STYLE", 1)
                    resultLauncher.launch(this)
                }
            }
        }, binding.button)

        // 카드 리스트 pull-to-refresh 설정
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(false) }

        // 카드 리스트 뷰 설정
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

            // The option sheet reads its callback and item from static fields, so both are set
            // before each show. Every item tap overwrites the previous tap's values.
            this@SimplePaymentManagementActivity.adapter = SimplePaymentManagementAdapter(SimplePaymentManagementAdapter.DiffCallback()).apply { clickListener = object :
                SimplePaymentManagementAdapter.PaymentManagementItemClickListener {
                override fun onItemClick(item: AccountCustomerPaymentMethodItem) {
                    // Choice 2 goes through the same delete check as the edit button. Any other
                    // choice asks for confirmation before making the item the representative
                    // method.
                    SimplePaymentManagementOptionSheet.itemClick = {
                        // 2: 삭제
                        if (it == 2) {
                            showDeletableNoticeDialog(item)
                        } else {
                            CommonDialog.newInstance(
                                getString(R.string.dialog_representation_title),
                                getString(R.string.dialog_representation_caption),
                                negative = getString(R.string.dialog_button_cancel),
                                positive = getString(R.string.dialog_button_apply),
                                onPositiveClick = { requestRepresentation(item) },
                            ).also {
                                if (!it.isAdded) it.show(supportFragmentManager, it.tag)
                            }
                        }
                    }
                    SimplePaymentManagementOptionSheet.currentItem = item
                    with(SimplePaymentManagementOptionSheet()) {
                        if (!this.isAdded) this.show(supportFragmentManager, this.tag)
                    }
                }

                override fun onEditClick(item: AccountCustomerPaymentMethodItem) {
                    showDeletableNoticeDialog(item)
                }
            } }.apply {
                this.requestManager = this@SimplePaymentManagementActivity.requestManager
                // Starts with an empty selection; dispatchTouchEvent empties it again on later
                // touches.
                this.selectedItems = SparseBooleanArray()
            }

            this.adapter = this@SimplePaymentManagementActivity.adapter

            // RecyclerView 스크롤 리스너 설정
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The divider appears whenever the list scrolls down. Scrolling up hides it
                    // only once the list is back at the top, so it stays visible mid-list.
                    if (dy > 0) {// 스크롤을 내릴 때
                        binding.toolbar.divider.visibility = VISIBLE
                    } else if (recyclerView.isAtTop()) {
                        binding.toolbar.divider.visibility = GONE
                    }
                }
            })
        }

        // 재조회
        requestList(true)
    }

    override fun onDataReady() {
        with(viewModel) {
            // 간편결제 수단 목록 조회 실패 시
            this.dialogEvent.observe(this@SimplePaymentManagementActivity) {
                // Failure path: the spinner, shimmer and loading overlay are cleared before the
                // error dialog, so the screen is not left in a loading state.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.shimmerFrameLayout.setVisibilityWithFade(visible = false)
                dismissLoading()
                NetworkManager.showErrorDialog(NetworkManager(this@SimplePaymentManagementActivity)) {}
            }

            // 에러 처리
            this.errorEvent.observe(this@SimplePaymentManagementActivity) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.shimmerFrameLayout.setVisibilityWithFade(visible = false)
                dismissLoading()
                // 에러 대응
                it.first?.let { resultCode ->
                    ResultCodeManager.handleResultCode(
                        code = resultCode,
                        data = it.second,
                        context = this@SimplePaymentManagementActivity
                    )
                }
            }

            // 간편결제 수단 목록 조회 성공 시
            this.cardList.observe(this@SimplePaymentManagementActivity) { cardLists ->
                binding.swipeRefreshLayout.isRefreshing = false

                // The loading overlay shown by representation or delete requests is dismissed
                // here. Those requests finish with a reload that ends in this observer.
                adapter?.submitList(cardLists)
                dismissLoading()

                // 이미 보여지는 화면이면 패스
                if (binding.swipeRefreshLayout.visibility != VISIBLE) {
                    binding.swipeRefreshLayout.fadeIn {
                        binding.shimmerFrameLayout.setVisibilityWithFade(visible = false)
                    }
                }

                // A null list counts as empty, showing the empty view and hiding the RecyclerView.
                val isEmpty = cardLists.isNullOrEmpty()
                binding.emptyView.root.visibility = if (isEmpty) VISIBLE else GONE
                binding.recyclerView.visibility = if (isEmpty) GONE else VISIBLE
                // Every update jumps back to the first item, including reloads after a delete.
                binding.recyclerView.scrollToPosition(0)
            }

            // 대표결제수단 설정 여부
            this.representationEvent.observe(this@SimplePaymentManagementActivity) {
                showPlainToast(getString(R.string.appbar_representation_save_success))
                requestList(false)
            }

            // 간편결제 수단 삭제 여부
            this.cardDeletedEvent.observe(this@SimplePaymentManagementActivity) {
                requestList(false)
            }
        }
    }

    // region : request
    // - 카드 목록 요청
    fun requestList(showLoading: Boolean) {
        // When the check fails the request is skipped. The lambda handed to the check calls this
        // method again with the same showLoading value.
        if (NetworkManager(this@SimplePaymentManagementActivity).checkNetworkOrShowDialog {
            requestList(showLoading)
        }) {
            if (showLoading) {
                // Only the first load hides the list behind the shimmer; refreshes and reloads
                // after changes keep the current list on screen.
                binding.swipeRefreshLayout.visibility = INVISIBLE
                binding.shimmerFrameLayout.setVisibilityWithFade(visible = true)
            }
            viewModel.requestPayMethod(1, 0)
        }
    }

    // - 카드 대표등록 요청
    private fun requestRepresentation(item: AccountCustomerPaymentMethodItem) {
        if (NetworkManager(this@SimplePaymentManagementActivity).checkNetworkOrShowDialog {
            requestRepresentation(item)
        }) {
            // The overlay stays up until the reload caused by representationEvent reaches the
            // cardList observer, or an error observer clears it.
            showLoading()
            viewModel.requestRepresentation(item.id)
        }
    }

    // - 간편결제 수단 삭제 요청
    private fun requestDeleteCard(item: AccountCustomerPaymentMethodItem) {
        if (NetworkManager(this@SimplePaymentManagementActivity).checkNetworkOrShowDialog {
            requestDeleteCard(item)
        }) {
            showLoading()
            // On success cardDeletedEvent fires and the list is reloaded, which also dismisses
            // this overlay.
            viewModel.requestDeleteCard(item.id)
        }
    }
    // endregion

    // - 카드 삭제 다이얼로그 호출
    private fun showDeletableNoticeDialog(item: AccountCustomerPaymentMethodItem) {
        // The elvis binds tighter than <, so this reads (itemCount or 0) < 2. With one card, or
        // when the card is the default, only an information dialog with a confirm button appears.
        // Example: two cards with item.is_default 0 takes the else branch and asks before
        // deleting.
        if (binding.recyclerView.adapter?.itemCount ?: 0 < 2 || item.is_default == 1) {
            val isDefaultCard = item.is_default == 1
            CommonDialog.newInstance(
                if (isDefaultCard) getString(R.string.dialog_cannot_representation_delete_title) else "",
                if (isDefaultCard) getString(R.string.dialog_cannot_representation_delete_caption) else getString(
                    R.string.dialog_cannot_only_card_delete_caption
                ),
                positive = getString(R.string.dialog_button_confirm)
            ).also { dialog ->
                if (!dialog.isAdded) dialog.show(supportFragmentManager, dialog.tag)
            }
        } else {
            CommonDialog.newInstance(
                getString(R.string.dialog_delete_card_title),
                getString(R.string.dialog_delete_card_single_caption),
                negative = getString(R.string.dialog_button_cancel),
                positive = getString(R.string.dialog_button_confirm),
                onPositiveClick = { requestDeleteCard(item) },
            ).also { dialog ->
                if (!dialog.isAdded) dialog.show(supportFragmentManager, dialog.tag)
            }
        }
    }

    /**
     * Runs before any child view gets the touch, so a release or move anywhere on the screen
     * clears the selection.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 아이템 선택 해제 로직 (화면을 터치하거나 스크롤했을 때)
        if ((ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_MOVE) && binding.recyclerView.adapter != null && binding.recyclerView.adapter is SimplePaymentManagementAdapter) {
            val adapter = binding.recyclerView.adapter
            if (adapter is SimplePaymentManagementAdapter) {
                val updatedKeys = SparseBooleanArray()

                // Keys are copied to updatedKeys while removed from selectedItems, so the
                // positions to redraw remain known after the selection is empty.
                for (key in adapter.selectedItems.keyIterator()) {
                    updatedKeys.put(key, true)
                    adapter.selectedItems.delete(key)
                }

                // SparseBooleanArray에서 변경된 아이템들을 처리한다.
                for (i in 0 until updatedKeys.size()) {
                    // Each stored value is true; only the position is needed to redraw the row in
                    // its unselected state.
                    val position = updatedKeys.keyAt(i)
                    val value = updatedKeys.valueAt(i)

                    // UI를 갱신한다.
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // The event is always passed on, so clearing the selection never consumes the touch and
        // taps and scrolls still work.
        return super.dispatchTouchEvent(ev)
    }
}
