/*
 * Wraps a fixed progress value as a function that returns that same value on every call.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexProgressBarProgressSupplier(
    private val progress: Float
) : () -> Float {
    override fun invoke(): Float {
        return progress
    }
}
