/*
 * When disposed, restores the activity window's status bar to the given color resource and sets
 * light status-bar appearance.
 */
package com.fendaria.appco.dexpolarisui.widget

import android.app.Activity
import android.content.Context
import android.view.WindowInsetsController

import androidx.annotation.ColorRes
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.content.ContextCompat

import app.ui.MarkerAnnotation

@MarkerAnnotation
class ColorStatusBarDisposable(
    val activity: Activity,
    val context: Context,
    @ColorRes val startColor: Int
) : DisposableEffectResult {
    override fun dispose() {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(context, startColor)

        // Passing the flag as both value and mask sets only that bit, which asks for dark
        // status-bar icons; this step is skipped when the window has no insets controller.
        window.insetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }
}
