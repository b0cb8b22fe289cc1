/*
 * Gives small helpers: one reads a raw resource into a string, the other lets an activity draw
 * under the status bar.
 */
package com.alravik.princemince.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat

/**
 * Reads the whole stream as UTF-8; use closes it even if reading throws.
 */
fun Context.getTextFromRawResource(id: Int): String =
    resources.openRawResource(id).bufferedReader().use { it.readText() }

/** Lets the screen draw under a transparent status bar, with the app bar padded below it. */
fun Activity.hideTransparentBar(appBar: View) {
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    ViewCompat.setOnApplyWindowInsetsListener(appBar) { view, insets ->
        view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
        insets
    }
}
