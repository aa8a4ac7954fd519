package com.syralor.soldout.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syralor.soldout.R

/** Test-only host for one page of the home tab while HomeFragment (and MainActivity) wait on other areas' classes. */
class HomePageHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_SOLDOUT)
        super.onCreate(savedInstanceState)
    }
}
