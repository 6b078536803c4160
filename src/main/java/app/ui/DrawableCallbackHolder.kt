/*
 * Adapts three lambdas into a DrawableLoadCallback, forwarding each load event's drawable
 * unchanged to the matching lambda.
 */
package app.ui

import android.graphics.drawable.Drawable

class DrawableCallbackHolder(
    private val onStartCallback: (Drawable?) -> Unit,
    private val onSuccessCallback: (Drawable?) -> Unit,
    private val onFailureCallback: (Drawable) -> Unit,
) : DrawableLoadCallback {
    override fun onLoadStart(drawable: Drawable?) {
        onStartCallback(drawable)
    }

    override fun onLoadSuccess(drawable: Drawable?) {
        onSuccessCallback(drawable)
    }

    /**
     * Failure is the only event here whose drawable is non-null, matching the failure lambda's
     * parameter type.
     */
    override fun onLoadFailure(drawable: Drawable) {
        onFailureCallback(drawable)
    }
}
