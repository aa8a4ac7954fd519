package com.syralor.soldout

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.databinding.ActivitySplashBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The aapt-built resources load under Robolectric, with the numeric ids the code holds kept. The stand-in is up before
 * the Application as in every class: the app reads its server's address once per JVM, and a class running first without
 * it would point every later class at no server.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceBuildTest : com.syralor.soldout.testsupport.StandInTest() {

    @Test
    fun bindingInflatesFromPinnedLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // DataBinderMapperImpl names activity_splash by this literal
        assertEquals("activity_splash", context.resources.getResourceEntryName(2131558504))
        val root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null)
        val binding = ActivitySplashBindingImpl(root, null)
        assertSame(root, binding.root)
    }
}
