package com.syralor.soldout.ui.screen.setting.list.opensource

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityOpenSrcBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.setting.list.opensource.adapter.OpenSrcAdapter
import com.syralor.soldout.ui.screen.setting.list.opensource.data.OpenSrcData
import com.syralor.soldout.ui.screen.webview.WebViewActivity
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The layout must provide recyclerView and a toolbar with backButton and divider, since onCreated
 * reaches into all three through the binding.
 */
class OpenSrcActivity : BaseActivity<ActivityOpenSrcBinding, OpenSrcViewModel>(R.layout.activity_open_src, OpenSrcViewModel::class) {

    companion object {
        /**
         * Threshold for the vertical scroll delta: any dy above 0 counts as scrolling down. As a
         * plain val rather than const, it is read as a property on each scroll event.
         */
        val defaultPosition = 0
    }


    override fun onCreated() {

        // finish() returns to whichever screen started this activity, and no result is set.
        binding.toolbar.backButton.setSafeOnClickListener { finish() }

        binding.recyclerView.apply {
            // Items never change the list's own bounds, so RecyclerView can skip resizing itself
            // when the adapter's content changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

            // getDrawable returns null if the resource cannot be resolved. In that case the let
            // block is skipped and the list is shown with no dividers at all, rather than failing.
            val divider = ContextCompat.getDrawable(context, R.drawable.item_decoration_1dp_b7)
            divider?.let {
                // VERTICAL suits a vertical LinearLayoutManager and draws the given drawable
                // between rows, replacing the decoration's default divider.
                val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(it)
                }
                addItemDecoration(itemDecoration)
            }

            // Toolbar line appears while scrolling down and disappears again at the list's edge
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only the first matching branch runs. For example, dy = 12 shows the line,
                    // and dy = -5 with the list at its top hides it. dy = -5 anywhere else leaves
                    // the line as it was, and so does dy = 0 away from the top.
                    when {
                        (dy > defaultPosition) -> {
                            binding.toolbar.divider.visibility = View.VISIBLE
                        }
                        recyclerView.isAtTop() -> {
                            binding.toolbar.divider.visibility = View.GONE
                        }
                    }
                }
            })
        }


        // The list is rebuilt in code on every onCreated call, for example after the activity is
        // recreated, and each assignment replaces the previous value. Display order is insertion
        // order. Each entry's url is what a tap opens, and its title becomes the web view's title.
        // Any field not set in an apply block keeps OpenSrcData's default.
        viewModel.openSources.value = ArrayList<OpenSrcData>().apply {
            add(OpenSrcData().apply {
                title = "Retrofit"
                description = "Copyright 2013 Square, Inc."
                license = "Apache License Version 2.0"
                url = "https://square.github.io/retrofit/"
            })
            add(OpenSrcData().apply {
                title = "OkHttp"
                description = "Copyright 2019 Square, Inc."
                license = "Apache License Version 2.0"
                url = "https://square.github.io/okhttp/"
            })
            add(OpenSrcData().apply {
                title = "Gson"
                description = "Copyright 2008 Google Inc."
                license = "Apache License Version 2.0"
                url = "https://github.com/google/gson"
            })
            add(OpenSrcData().apply {
                title = "RxAndroid"
                description = "Copyright 2015 The RxAndroid authors"
                license = "Apache License Version 2.0"
                url = "https://github.com/ReactiveX/RxAndroid"
            })
            add(OpenSrcData().apply {
                title = "RxBinding"
                description = "Copyright (C) 2015 Sam Carter"
                license = "Apache License Version 2.0"
                url = "https://github.com/samcarter/RxBinding"
            })
            add(OpenSrcData().apply {
                title = "Glide"
                description = "Copyright 2014 Google, Inc. All rights reserved."
                license = "BSD, part MIT and Apache License Version 2.0"
                url = "https://github.com/bumptech/glide"
            })
            add(OpenSrcData().apply {
                title = "Lottie"
                description = "Copyright (c) 2017 Airbnb"
                license = "MIT License"
                url = "https://airbnb.io/lottie/#/android"
            })
            add(OpenSrcData().apply {
                title = "Shimmer for Android"
                description = "Copyright (c) 2015, Facebook, Inc. All rights reserved."
                license = "BSD License"
                url = "http://facebook.github.io/shimmer-android/"
            })
            add(OpenSrcData().apply {
                title = "Rotate Layout"
                description = "Copyright (c) 2015 leafwalker"
                license = "MIT License"
                url = "https://github.com/leafwalker/rotate-layout"
            })
            add(OpenSrcData().apply {
                title = "FlowLayout"
                description = "Copyright 2016 bluefinch"
                license = "Apache License Version 2.0"
                url = "https://github.com/bluefinch/FlowLayout"
            })
            add(OpenSrcData().apply {
                title = "ExpandableLayout"
                description = "Copyright 2016 Peter Hale."
                license = "Apache License Version 2.0"
                url = "https://github.com/peterhale/ExpandableLayout"
            })
            add(OpenSrcData().apply {
                title = "Koin"
                description = "Copyright 2017 Paul MARTIN, Louis DUPONT"
                license = "Apache License Version 2.0"
                url = "https://insert-koin.io/docs/setup/v2"
            })
            add(OpenSrcData().apply {
                title = "LoopingViewPager"
                description = "Copyright 2017 Kim Lee"
                license = "MIT License"
                url = "https://github.com/kimlee/LoopingViewPager"
            })
            add(OpenSrcData().apply {
                title = "SwipeRevealLayout"
                description = "Copyright (c) 2016 Minh Tran"
                license = "MIT License"
                url = "https://github.com/minhtran/SwipeRevealLayout"
            })
            add(OpenSrcData().apply {
                title = "RollingTextView"
                description = "Copyright 2018 Wen Zhang"
                license = "Apache License Version 2.0"
                url = "https://github.com/WenZhang/RollingText"
            })
            add(OpenSrcData().apply {
                title = "EventBus"
                description = "Copyright (C) 2012-2020 Erik Hansen, greenrobot"
                license = "Apache License Version 2.0"
                url = "https://github.com/greenrobot/EventBus"
            })
            add(OpenSrcData().apply {
                title = "jsoup"
                description = "Copyright (c) 2009-2021 Oliver Grant <https://jsoup.org/>"
                license = "MIT License"
                url = "https://jsoup.org/"
            })
            add(OpenSrcData().apply {
                title = "Android-Foreground-Detection"
                description = "Copyright (c) 2017 Tallis"
                license = "MIT License"
                url = "https://github.com/tallis/Android-Foreground-Detection"
            })
            add(OpenSrcData().apply {
                title = "PermissionsDispatcher"
                description = "Copyright 2016 Kenji Sato, Lukas Weber, Hiroshi Mori"
                license = "Apache License Version 2.0"
                url = "https://github.com/permissions-dispatcher/PermissionsDispatcher"
            })
            add(OpenSrcData().apply {
                title = "ZXing Android Embedded"
                description = "Copyright (C) 2012-201 ZXing authors, Journey Mobile"
                license = "Apache License Version 2.0"
                url = "https://github.com/journeyapps/zxing-android-embedded"
            })
            add(OpenSrcData().apply {
                title = "code scanner"
                description = "Copyright (c) 2017 Ivan Petrov [ivan.petrov@mail.example]"
                license = "MIT License"
                url = "https://github.com/ivan-petrov/code-scanner"
            })
            add(OpenSrcData().apply {
                title = "FlexboxLayout"
                description = "Copyright 2018 Google LLC"
                license = "apache2"
                url = "https://github.com/google/flexbox-layout"
            })
            add(OpenSrcData().apply {
                title = "APNG4Android"
                description = "Copyright [2019] [Li Wei]"
                license = "Apache License Version 2.0"
                url = "https://github.com/liwei/APNG4Android"
            })
            add(OpenSrcData().apply {
                title = "CircleIndicator"
                license = "Apache License Version 2.0"
                url = "https://github.com/harumi/CircleIndicator"
            })
            add(OpenSrcData().apply {
                title = "ZoomHelper"
                description = "Copyright 2020 Reza Karimi"
                license = "Apache License Version 2.0"
                url = "https://github.com/RezaKarimi/ZoomHelper"
            })
        }
    }

    override fun onPreCreateView() {
    }

    override fun onDataReady() {
        // With this activity as lifecycle owner, values are delivered only while it is started,
        // and observation ends when it is destroyed. Each new list builds a fresh adapter that
        // replaces the old one, instead of updating it in place.
        viewModel.openSources.observe(this) { data ->
            binding.recyclerView.apply {
                // The callback receives the tapped entry's title and url. An empty url makes the
                // tap do nothing. An empty title only leaves KEY_TITLE out of the intent, while
                // the web view still opens.
                adapter = OpenSrcAdapter { title, url ->
                    if (url.isNotEmpty()) {
                        val intent = Intent(this@OpenSrcActivity, WebViewActivity::class.java).apply {
                            // These extras are read by WebViewActivity, so the key strings must
                            // match the ones it uses. The style and header values are passed as
                            // fixed ints.
                            putExtra("KEY_URL", url)
                            putExtra("KEY_OPEN_STYLE", 2)
                            putExtra("KEY_NATIVE_HEADER_SUPPORTED", 1)
                            if (title.isNotEmpty()) {
                                putExtra("KEY_TITLE", title)
                            }
                        }

                        startActivity(intent)
                    }
                }.apply {
                    // The whole list is handed over at once, after the adapter has been created
                    // with its click handler.
                    submitItems(data)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the web view also records a new view of
        // this screen. The class's simple name is sent alongside the fixed screen path.
        TrackingManager(this).trackScreenView("my/setting/opensource", this.javaClass.simpleName)
    }
}
