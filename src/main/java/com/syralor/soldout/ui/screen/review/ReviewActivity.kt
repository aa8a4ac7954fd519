/*
 * Hosts the review screen as a BaseActivity bound to ReviewViewModel, with empty data-observation
 * and setup hooks. It draws behind a transparent status bar and opens and closes with no
 * transition animation.
 */
package com.syralor.soldout.ui.screen.review

import android.graphics.Color
import android.os.Bundle
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityReviewBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.applyWindowInsets

class ReviewActivity : BaseActivity<ActivityReviewBinding, ReviewViewModel>(
    layoutId = R.layout.activity_review,
    viewModelClass = ReviewViewModel::class
) {

    override fun observeData() {
    }

    override fun onCreated() {
    }

    override fun onDataReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.TRANSPARENT
        // 기본 애니메이션 제거
        overridePendingTransition(0, 0)
        applyWindowInsets(this)
    }

    /**
     * The exit transition is suppressed after super.finish(), matching the zero-animation entry in
     * onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
