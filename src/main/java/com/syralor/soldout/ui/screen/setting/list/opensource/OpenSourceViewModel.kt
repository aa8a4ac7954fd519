/*
 * Holds the fixed list of third-party libraries shown on the license screen and exposes it
 * read-only as a StateFlow, alongside two events that the activity observes. The list is built
 * once in init and this class never changes it afterwards, so the screen only has to render what
 * it collects, with no loading or error state. The activity turns retryEvent into a forced logout
 * and linkEvent into opening the item's url in a web view, so whatever emits linkEvent has to pass
 * the tapped OpenSourceItem itself.
 */
package com.syralor.soldout.ui.screen.setting.list.opensource

import android.app.Application
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OpenSourceViewModel(application: Application) : BaseViewModel(application) {

    data class OpenSourceItem(
        val title: String?,
        val license: String?,
        val copyright: String?,
        val url: String?,
    )

    /**
     * Starts empty, but init replaces it before the constructor returns, so collectors of items
     * never see this empty list from an instance; only this class can write it, since items
     * exposes the read-only type.
     */
    private val _items = MutableStateFlow<List<OpenSourceItem>>(emptyList())
    val items: StateFlow<List<OpenSourceItem>> = _items

    /**
     * Observed by the activity, which calls forceLogout for each emission of retryEvent and, for
     * linkEvent, starts the web view with the item's url and title.
     */
    val retryEvent = SingleLiveEvent<Unit>()
    val linkEvent = SingleLiveEvent<OpenSourceItem>()

    init {
        _items.value = listOf(
            OpenSourceItem("Retrofit", "Apache License Version 2.0", "Copyright 2013 Square, Inc.", "https://square.github.io/retrofit"),
            OpenSourceItem("OkHttp", "Apache License Version 2.0", "Copyright 2013 Square, Inc.", "https://square.github.io/okhttp"),
            OpenSourceItem("Gson", "Apache License Version 2.0", "Copyright 2008 Google Inc.", "https://github.com/google/gson"),
            OpenSourceItem("RxAndroid", "Apache License Version 2.0", "Copyright 2015 The RxAndroid authors", "https://github.com/ReactiveX/RxAndroid"),
            OpenSourceItem("RxBinding", "Apache License Version 2.0", "Copyright (C) 2015 Sam Carter", "https://github.com/samcarter/RxBinding"),
            OpenSourceItem("Glide", "BSD, part MIT and Apache License Version 2.0", "Copyright 2014 Google, Inc. All rights reserved.", "https://github.com/bumptech/glide"),
            OpenSourceItem("Lottie", "MIT License", "Copyright (c) 2017 Airbnb", "https://airbnb.io/lottie/#/android"),
            OpenSourceItem("Shimmer for Android", "BSD License", "Copyright (c) Meta Platforms, Inc. and affiliates. All rights reserved.", "https://github.com/facebookarchive/shimmer-android"),
            OpenSourceItem("Rotate Layout", "MIT License", "Copyright (c) 2015 rlauthor", "https://github.com/rlauthor/rotate-layout"),
            OpenSourceItem("FlowLayout", "Apache License Version 2.0", "Copyright 2016 flowdev", "https://github.com/flowdev/FlowLayout"),
            OpenSourceItem("ExpandableLayout", "Apache License Version 2.0", "Copyright 2016 Pat Rivers.", "https://github.com/privers/ExpandableLayout"),
            OpenSourceItem("Koin", "Apache License Version 2.0", "Copyright 2017 Lee Harper, Max Olsen", "https://insert-koin.io/docs/setup/v2"),
            OpenSourceItem("LoopingViewPager", "MIT License", "Copyright 2017 Kim Ellis", "https://github.com/kimellis/LoopingViewPager"),
            OpenSourceItem("SwipeRevealLayout", "MIT License", "Copyright (c) 2016 Jo Baker", "https://github.com/jobaker/SwipeRevealLayout"),
            OpenSourceItem("RollingTextView", "Apache License Version 2.0", "Copyright 2018 Robin Hale", "https://github.com/RobinHale/RollingText"),
            OpenSourceItem("EventBus", "Apache License Version 2.0", "Copyright (C) 2012-2020 Terry Quinn, greenrobot", "https://github.com/greenrobot/EventBus"),
            OpenSourceItem("jsoup", "MIT License", "Copyright (c) 2009-2025 Casey Lane <https://jsoup.org/>", "https://jsoup.org"),
            OpenSourceItem("Android-Foreground-Detection", "MIT License", "Copyright (c) 2017 Drewdev", "https://github.com/drewdev/Android-Foreground-Detection"),
            OpenSourceItem("PermissionsDispatcher", "Apache License Version 2.0", "Copyright 2016 Jamie Fox, Ola Berg, Nico Stone", "https://github.com/permissions-dispatcher/PermissionsDispatcher"),
            OpenSourceItem("ZXing Android Embedded", "Apache License Version 2.0", "Copyright (C) 2012-201 ZXing authors, Journey Mobile", "https://github.com/journeyapps/zxing-android-embedded"),
            OpenSourceItem("code scanner", "MIT License", "Copyright (c) 2017 Dana Webb [dana.webb@mail.example]", "https://github.com/dana-webb/code-scanner"),
            OpenSourceItem("FlexboxLayout", "Apache License Version 2.0", "Copyright 2018 Google LLC", "https://github.com/google/flexbox-layout"),
            OpenSourceItem("APNG4Android", "Apache License Version 2.0", "Copyright [2019] [Chris Vale]", "https://github.com/chrisvale/APNG4Android"),
            OpenSourceItem("CircleIndicator", "Apache License Version 2.0", null, "https://github.com/indicatordev/CircleIndicator"),
            OpenSourceItem("ZoomHelper", "Apache License Version 2.0", "Copyright 2020 Reese Nolan", "https://github.com/reesenolan/ZoomHelper"),
        )
    }
}
