package com.valtavel.chatgptv2

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * The single activity; its layout hosts the navigation graph, which starts at the splash.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
