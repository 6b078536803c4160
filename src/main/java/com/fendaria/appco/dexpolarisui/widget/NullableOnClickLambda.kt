/*
 * Wraps an optional click callback in a non-null function. Invoking it does nothing when the
 * callback is null.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class NullableOnClickLambda(private val onClick: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke()
    }
}
