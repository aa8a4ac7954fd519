/*
 * Runs an auto-scrolling, looping marketing banner pager. An Rx interval moves the ViewPager2 one
 * page forward every 3 seconds on the main thread. The page callback snaps the first and last
 * adapter positions back into the loop without animation. The timer is stopped while the user
 * drags and restarted on idle, attach and bind. The single CompositeDisposable is cleared before
 * each restart, so at most one timer runs at a time.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemMypageHistoryMarketingBannerListBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageAdapter
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageHistoryMarketingBannerListAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageHistoryMarketingBannersData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class MyPageHistoryMarketingBannerHolder(
    override val binding: ItemMypageHistoryMarketingBannerListBinding,
    clickListener: MyPageAdapter.MyPageClickListener?,
    requestManager: RequestManager,
) : MyPageBaseHolder<MyPageBaseData>(binding, clickListener, requestManager) {

    /**
     * Holds at most one interval subscription; clear() disposes it but leaves the container usable
     * for the next restart.
     */
    private val disposables = CompositeDisposable()

    private val bannerAdapter: MyPageHistoryMarketingBannerListAdapter

    private val intervalSeconds = 3L

    init {
        binding.viewPager.apply {
            // 인접한 페이지 유지
            offscreenPageLimit = 3
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPx: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPx)
                    // Acting only when the offset is 0 means the jump happens after a page has
                    // fully settled, never during a scroll.
                    if (positionOffset == 0f) {
                        with(bannerAdapter) {
                            if (isLoopEnabled()) {
                                val start = 0
                                val end = itemCount - 1
                                when (position) {
                                    // Reaching index 0 or itemCount - 1 makes the pager jump
                                    // silently to the position toAdapterPosition returns, so
                                    // scrolling never reaches a real end.
                                    start, end -> {
                                        // 양 끝 페이지에 도달하면 대응하는 위치로 이동
                                        binding.viewPager.setCurrentItem(toAdapterPosition(position), false)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Any non-idle state, such as dragging or settling, cancels the timer, so
                    // auto-scroll cannot fight a user swipe.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // 사용자 터치이동 등의 이유로 여러번 이런다면, 기존 동작은 Dispose해준다.(하나씩만 가능하도록)
                        resumeAutoScroll()
                    } else {
                        if (disposables.size() > 0)
                            disposables.clear()
                    }
                }

            })

            // Child 0 of a ViewPager2 is its internal RecyclerView; turning off overscroll removes
            // the edge glow.
            getChildAt(0)?.apply { (this as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER }


            bannerAdapter =
                MyPageHistoryMarketingBannerListAdapter(MyPageHistoryMarketingBannerListAdapter.DiffCallback())
            bannerAdapter.requestManager = requestManager
            adapter = bannerAdapter
        }

        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Attach and detach start and stop the timer, so no ticks advance a pager that is
                // off screen.
                resumeAutoScroll()
            }

            override fun onViewDetachedFromWindow(v: View) {
                disposables.clear()
            }
        })
    }

    override fun bind(data: MyPageBaseData) {
        val data = data as MyPageHistoryMarketingBannersData
        super.bind(data)

        data.let {
            bannerAdapter.submitList(it.data, null)
            // Starts at page INITIAL_PAGE + 2 = 2 without animation, placed inside the loop rather
            // than on a wrap edge.
            binding.viewPager.setCurrentItem(INITIAL_PAGE + 2, false)
            resumeAutoScroll()
        }
    }

    private fun resumeAutoScroll() {
        if (disposables.size() > 0)
            disposables.clear()


        // The first tick fires after 3 seconds and then every 3 seconds. The count is produced on
        // the io scheduler but observed on the main thread, because currentItem must be changed on
        // the UI thread.
        val subScribe: Disposable =
            Observable.interval(intervalSeconds, intervalSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.viewPager.apply {
                        // Moves one page forward with animation; the edge snap in onPageScrolled
                        // keeps this increment inside the loop.
                        currentItem += 1
                    }
                }

        disposables.add(subScribe)
    }

    companion object {
        private val INITIAL_PAGE = 0
    }
}
