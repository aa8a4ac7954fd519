/*
 * Shows the details of one inquiry as a RecyclerView list filled from InquiryDetailedViewModel,
 * using the inquiry ID passed in as an Intent extra. onPreCreateView hands the ID to the
 * ViewModel. onCreated then checks the ID, wires the toolbar, pull-to-refresh and scroll handling,
 * installs the adapter and starts the first request. Each request hides the list behind a shimmer
 * placeholder, and the observers in onDataReady undo that through stopShimmer. The adapter's
 * callbacks open a web view for links or an image viewer for images.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityInquiryDetailedBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.inquiry.detailed.adapter.InquiryDetailedAdapter
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade

@Suppress("DEPRECATION")
class InquiryDetailedActivity : BaseActivity<ActivityInquiryDetailedBinding, InquiryDetailedViewModel>(
    R.layout.activity_inquiry_detailed,
    InquiryDetailedViewModel::class,
) {

    companion object {}

    /** 화면 생성 전 로직 */
    override fun onPreCreateView() {
        //LiveData 초기화 및 데이터 세팅
        viewModel.setInquiryId(intent.getIntExtra("KEY_INQUIRY_ID", -1))
    }

    /** 화면 생성 후 로직 */
    override fun onCreated() {
        //문의 ID 누락 - 정상적인 접근이 아님
        if (viewModel.getInquiryId() == -1) finish()
        else {
            //BackButton SafeClick
            binding.toolbarBinding.backButton.apply {
                setSafeOnClickListener { this@InquiryDetailedActivity.forceLogout() }
            }

            //swipe to refresh
            binding.swipeRefreshLayout.apply {
                // Pulling down reruns the full request, and stopShimmer later clears the
                // refreshing spinner.
                setOnRefreshListener {
                    requestDetails()
                }
            }

            binding.recyclerView.apply {
                setHasFixedSize(true)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Scrolling down (positive dy) always shows the toolbar title. Scrolling
                        // up hides it again only once the list is back at its top, so the title is
                        // visible only while content is scrolled away from the top.
                        if (dy > 0) {
                            //아래
                            binding.toolbarBinding.titleView.visibility = View.VISIBLE
                        } else {
                            //위
                            binding.toolbarBinding.titleView.visibility = if (recyclerView.isAtTop()) View.GONE else View.VISIBLE
                        }
                    }
                })
            }
            // The adapter must be set before a list update arrives, otherwise the safe cast in the
            // listUpdatedEvent observer yields null and that update is dropped.
            initAdapter()

            requestDetails()
        }
    }

    private fun initAdapter() {
        binding.recyclerView.apply {
            adapter = InquiryDetailedAdapter(
                object : InquiryDetailedAdapter.ItemClickListener {
                    override fun onLinkClick(link: String?) {
                        // Null or empty links are ignored, so WebViewActivity is never started
                        // without a URL.
                        if (link.isNullOrEmpty()) return
                        val intent = Intent(this@InquiryDetailedActivity, WebViewActivity::class.java)
                        intent.apply {
                            // FLAG_ACTIVITY_SINGLE_TOP reuses a WebViewActivity already on top of
                            // the task instead of stacking a second one.
                            this.flags = Intent .FLAG_ACTIVITY_SINGLE_TOP
                            this.putExtra("KEY_URL", link)
                            this.putExtra("KEY_OPEN_STYLE", 1)
                            this.putExtra("KEY_NATIVE_HEADER_SUPPORTED", 2)
                        }
                        startActivity(intent)
                    }

                    override fun onImageClick(imageList: ArrayList<String>, position: Int) {
                        val intent =
                            Intent().setClassName(this@InquiryDetailedActivity, "com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed.InventoryDetailedImageDetailedActivity")
                        intent.apply {
                            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                            // instance of the viewer in the task.
                            this.flags = Intent .FLAG_ACTIVITY_CLEAR_TOP
                            this.putExtra(
                                "KEY_INVENTORY_DETAILED_IMAGE_LIST",
                                imageList
                            )
                            this.putExtra(
                                "KEY_INVENTORY_DETAILED_IMAGE_SELECTED_POSITION",
                                position
                            )
                        }
                        startActivity(intent)
                    }
                }
            )
        }
    }

    override fun onDataReady() {
        // Each of the three observers here calls stopShimmer, undoing the hidden list and visible
        // shimmer that requestDetails set up.
        viewModel.dialogEvent.observe(this) {
            stopShimmer(this)
            //NetworkManager - ErrorCheck Dialog
            NetworkManager.showErrorDialog(NetworkManager(this@InquiryDetailedActivity)) {  }
        }
        viewModel.errorEvent.observe(this) { error ->
            stopShimmer(this)
            // Only errors that carry a result code are handled. ResultCodeManager receives the
            // message, this activity and a lambda that reruns requestDetails.
            error.first?.let { resultCode ->
                ResultCodeManager.handleResultCode(resultCode, error.second, this@InquiryDetailedActivity, {
                    requestDetails()
                }, null)
            }
        }
        viewModel.listUpdatedEvent.observe(this) {
            val inquiryAdapter = binding.recyclerView.adapter as? InquiryDetailedAdapter
            // A fresh copy of the ViewModel's list is submitted because the ViewModel clears and
            // refills the same ArrayList instance. The shimmer stops only in the commit callback,
            // after the adapter has taken the list.
            inquiryAdapter?.submitList(viewModel.getItemList().value?.toMutableList()) {
                stopShimmer(this)
            }
        }
    }

    private fun requestDetails() {
        // The network check gates the request, and the lambda handed to it calls requestDetails
        // again. Nothing below runs when the check returns false.
        if (NetworkManager(this@InquiryDetailedActivity).checkNetworkOrShowDialog {
                requestDetails()
            }) {
            // INVISIBLE rather than GONE keeps the refresh layout's space while the shimmer fades
            // in.
            binding.swipeRefreshLayout.visibility = View.INVISIBLE
            binding.shimmerLayout.setVisibilityWithFade(
                visible = true
            )
            viewModel.requestDetails()
        }
    }

    /**
     * Every call site passes this, so run only scopes the body. The refresh spinner is cleared
     * first, then the list fades in, and the shimmer is hidden through the lambda given to fadeIn.
     */
    private fun stopShimmer(activity: InquiryDetailedActivity) {
        return activity.run {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.swipeRefreshLayout.fadeIn {
                binding.shimmerLayout.setVisibilityWithFade(
                    visible = false
                )
            }
        }
    }
}
