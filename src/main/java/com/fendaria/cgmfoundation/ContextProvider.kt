/*
 * Keeps one shared Context behind a weak reference, so holding it does not keep the context alive;
 * create stores only the first one passed in, and clear resets it so create can store a new one.
 */
package com.fendaria.cgmfoundation

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference

object ContextProvider {
    @JvmField
    var contextRef: WeakReference<Context>? = null

    // Only the first context passed in is kept
    fun create(context: Context) {
        if (contextRef == null) {
            contextRef = WeakReference(context)
        }
    }

    /**
     * Throws IllegalStateException if nothing was stored or the referenced context has been
     * garbage-collected.
     */
    val context: Context
        get() = contextRef?.get() ?: throw IllegalStateException("")

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun clear() {
        contextRef = null
    }
}
