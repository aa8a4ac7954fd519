/*
 * Shows marketing banners in a ViewPager2 that advances one page every three seconds. bind submits
 * the banner list, jumps to page 2 and starts the timer. Dragging, detaching the view or any new
 * resume call stops the running timer through a shared CompositeDisposable. Going idle or
 * attaching to the window starts a fresh timer. When the adapter reports looping, a settled scroll
 * onto the first or last page jumps without animation to the position toAdapterPosition returns.
 */
package com.syralor.soldout.ui.screen.main.mypage.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemMypageBannerListBinding
import com.syralor.soldout.ui.screen.main.mypage.adapter.MyPageBannerListAdapter
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBannerListData
import com.syralor.soldout.ui.screen.main.mypage.data.MyPageBaseData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MyPageBannerListHolder(
    override val binding: ItemMypageBannerListBinding,
    requestManager: RequestManager
) : MyPageBaseHolder<MyPageBaseData>(binding, null, requestManager) {

    private var data: MyPageBannerListData? = null
    /**
     * Seconds, used both as the first delay and as the period of the interval.
     */
    private val autoScrollInterval = 3L
    private val adapter: MyPageBannerListAdapter
    private val disposables = CompositeDisposable()

    init {
        binding.bannerPager.apply {
            // Keeps up to three pages on each side of the current one laid out, so neighbouring
            // banners are ready before they slide in.
            offscreenPageLimit = 3
            // When the pager's first child is a RecyclerView, its overscroll effect is turned off
            // so no edge glow shows at the ends.
            getChildAt(0)?.let {
                (it as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Stops the timer so it never moves the page while the user is dragging.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            pauseAutoScroll()
                        }
                        // Restarts the full three-second wait each time a drag or scroll settles.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            resumeAutoScroll()
                        }
                        else -> {} // NOP
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // 루프 배너: 첫/마지막 페이지에 멈추면 대응하는 위치로 애니메이션 없이 이동
                    if (positionOffset == 0f && this@MyPageBannerListHolder.adapter?.isLoopEnabled() == true) {
                        val bannerCount = this@MyPageBannerListHolder.adapter?.itemCount ?: return
                        // Only the two end positions are remapped; for example, with 5 items only
                        // positions 0 and 4 trigger the jump.
                        if (position == 0 || position == bannerCount - 1) {
                            val mappedPosition = this@MyPageBannerListHolder.adapter?.toAdapterPosition(position) ?: position
                            binding.bannerPager.setCurrentItem(mappedPosition, false)
                        }
                    }
                }
            })
        }
        adapter = MyPageBannerListAdapter(MyPageBannerListAdapter.DiffCallback()).also {
            it.requestManager = requestManager
        }
        binding.bannerPager.adapter = adapter

        // Ties the timer to window attachment, so a row scrolled off screen stops advancing and
        // starts again when it is shown.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                resumeAutoScroll()
            }

            override fun onViewDetachedFromWindow(v: View) {
                pauseAutoScroll()
            }
        })
    }

    override fun bind(data: MyPageBaseData) {
        // Any other MyPageBaseData subtype makes this cast throw a ClassCastException.
        this.data = data as MyPageBannerListData
        super.bind(data)
        adapter?.submitList(this.data?.marketingBanners, null)
        // Jumps to index 2 without animation; ViewPager2 clamps the index to the last page when
        // fewer items are present.
        binding.bannerPager.setCurrentItem(2, false)
        resumeAutoScroll()
    }

    fun pauseAutoScroll() {
        // Clearing disposes every running interval, which keeps at most one timer ticking.
        if (disposables.size() > 0) disposables.clear()
    }

    fun resumeAutoScroll() {
        // Called first so that repeated resumes from bind, attach and idle never stack timers.
        pauseAutoScroll()
        // Ticks are produced on the io scheduler and delivered on the main thread, where the pager
        // may be touched.
        val observable = Observable.interval(autoScrollInterval, autoScrollInterval, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subScribe = observable.subscribe(Consumer {
            binding.bannerPager.run {
                // Advances one page with a smooth scroll. ViewPager2 clamps the index, so without
                // looping the pager stays on the last banner.
                currentItem += 1
            }
        })
        disposables.add(subScribe)
    }
}
