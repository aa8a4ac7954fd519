/*
 * Shows one notice. It reads the notice id from the launching intent and checks the network. It
 * then fetches the notice through Retrofit on an IO thread and posts the result into the view
 * model's LiveData. onCreated binds the shimmer and scroll views before calling requestDetail. The
 * observers in onDataReady fill the title, date and HTML body, swap the shimmer for the content,
 * and route taps on the body to the dialer, a mail handler or the in-app web view. The errorEvent
 * and dialogEvent observers hide the shimmer and show a result-code or network dialog.
 */
package com.syralor.soldout.ui.screen.notice.detailed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.NoticeApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityNoticeDetailedBinding
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.NoticeDetailedResponse
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.customviews.HtmlImageGetter
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.setSafeOnClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.jsoup.Jsoup

/**
 * viewBinding : ActivityNoticeDetailedBinding
 */
class NoticeDetailedActivity : BaseActivity<ActivityNoticeDetailedBinding, NoticeDetailedViewModel>(
    R.layout.activity_notice_detailed,
    NoticeDetailedViewModel::class
) {
    companion object {
        /**
         * Fallback when the intent carries no notice id, so such a launch requests notice 0.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Set in onPreCreateView and passed to requestDetail from onCreated.
     */
    private var noticeId = DEFAULT_ZERO
    /**
     * lateinit, assigned in onCreated, so nothing may touch it or scrollView before that
     * assignment runs.
     */
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var scrollView: NestedScrollView

    override fun onPreCreateView() {
        noticeId = intent.getIntExtra("KEY_NOTICE_ID", DEFAULT_ZERO)
    }

    override fun onCreated() {
        viewDataBinding.run {
            shimmerFrameLayout = sflNoticeDetailed
            scrollView = nslNoticeDetailed

            toolbar.closeButton.visibility = View.GONE

            toolbar.backButton.setSafeOnClickListener {
                forceLogout()
            }

            // The toolbar divider shows once the body has scrolled away from the top.
            scrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
                toolbar.divider.visibility = if (scrollY != 0) View.VISIBLE else View.GONE
            }
        }

        // Must follow the assignments above, because requestDetail immediately hides scrollView
        // and fades in the shimmer.
        requestDetail(noticeId)
    }

    override fun onDataReady() {
        viewModel.noticeDetail.observe(this) { detail ->
            if (detail != null) {
                viewDataBinding.run {
                    titleText.text = detail.title
                    titleText.isVisible = !detail.title.isNullOrEmpty()

                    dateText.text = detail.open_date
                    dateText.isVisible = !detail.open_date.isNullOrEmpty()

                    // Hidden only when both title and date are missing, so either one alone keeps
                    // the divider.
                    divider.isVisible =
                        !(detail.title.isNullOrEmpty() && detail.open_date.isNullOrEmpty())

                    contentText.isVisible = !detail.body.isNullOrEmpty()

                    // A null body becomes an empty source. HtmlImageGetter receives the lifecycle
                    // scope, Glide and contentText for inline images.
                    contentText.text = HtmlCompat.fromHtml(
                        detail.body ?: "", FROM_HTML_MODE_COMPACT,
                        HtmlImageGetter(
                            lifecycleScope,
                            resources,
                            Glide.with(this@NoticeDetailedActivity),
                            contentText
                        ),
                        null
                    )

                    // Only the first anchor's href is used, and the whole text view becomes one
                    // tap target for it. For example, a body with a tel: link followed by an https
                    // link dials the number wherever it is tapped. A body with no anchor leaves
                    // the chain null, so no listener is set.
                    detail.body?.let { Jsoup.parse(it) }
                        ?.select("a")
                        ?.firstOrNull()
                        ?.attr("href")
                        ?.apply {
                            // An anchor without an href yields an empty value, and the body then
                            // stays non-clickable.
                            if (isNotEmpty()) {
                                contentText.setSafeOnClickListener {
                                    when {
                                        // This uses contains rather than a prefix check, so tel:
                                        // anywhere in the href selects dialing, with the whole
                                        // href as the dial URI.
                                        contains("tel:") -> {
                                            val intent = Intent(Intent.ACTION_DIAL)
                                            intent.data = Uri.parse(this)
                                            // resolveActivity returns null when no app handles
                                            // ACTION_DIAL. The common dialog is shown instead,
                                            // because startActivity would throw
                                            // ActivityNotFoundException.
                                            if (intent.resolveActivity(packageManager) != null) {
                                                // 전화 앱이 있으면
                                                startActivity(intent)
                                            } else {
                                                // 전화 앱이 없으면
                                                CommonUtils.showCommonDialog(this@NoticeDetailedActivity)
                                            }
                                        }
                                        contains("mailto:") -> {
                                            CommonUtils.openMailLink(
                                                this@NoticeDetailedActivity,
                                                this
                                            )
                                        }
                                        else -> {
                                            // Every other href, including relative ones, is handed
                                            // unchanged to WebViewActivity.
                                            val intent = Intent(
                                                this@NoticeDetailedActivity,
                                                WebViewActivity::class.java
                                            )
                                            intent.putExtra("KEY_URL", this)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                        }
                }

                /** shimmer 처리 */
                shimmerFrameLayout.fadeOut(View.GONE)
                // The shimmer animation is stopped only in the fadeIn callback, after the content
                // starts appearing.
                scrollView.fadeIn {
                    shimmerFrameLayout.stopShimmer()
                }
            }
        }

        // The scroll view stays INVISIBLE here. A null result code shows nothing beyond hiding the
        // shimmer.
        viewModel.errorEvent.observe(this) { error ->
            shimmerFrameLayout.run {
                stopShimmer()
                visibility = View.GONE
            }

            error.first?.let {
                ResultCodeManager.handleResultCode(
                    code = it,
                    data = error.second,
                    context = this@NoticeDetailedActivity
                )
            }
        }

        viewModel.dialogEvent.observe(this) {
            shimmerFrameLayout.run {
                stopShimmer()
                visibility = View.GONE
            }

            // The callback is empty, so dismissing this dialog starts no new request.
            NetworkManager.showErrorDialog(NetworkManager(this@NoticeDetailedActivity)) {}
        }
    }

    private fun requestDetail(noticeId: Int) {
        // The check is handed a lambda that repeats this request with the same id. When it returns
        // false, nothing below runs.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestDetail(noticeId) }) {
            // INVISIBLE rather than GONE keeps the layout space while the shimmer placeholder
            // shows.
            scrollView.visibility = View.INVISIBLE

            shimmerFrameLayout.fadeIn { shimmerFrameLayout.startShimmer() }

            viewModel.apply {
                // Results are delivered on the main thread, so the callbacks below run there.
                ApiService.getRetrofit()
                    .create(NoticeApi::class.java)
                    .getNoticeDetail(noticeId)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<BaseResponse<NoticeDetailedResponse>>() {
                        override fun onNext(t: BaseResponse<NoticeDetailedResponse>) {
                            // Each response passes through saveLoginInfo before its data is
                            // published.
                            ResultCodeManager.saveLoginInfo(appContext, t)

                            // A null data field posts null. The observer ignores that value,
                            // leaving the shimmer running and the content hidden.
                            noticeDetail.postValue(t.data)
                        }

                        override fun onError(e: Throwable) {
                            handleError(e)
                        }

                        override fun onComplete() {}
                    })
            }
        }
    }
}
