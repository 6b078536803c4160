/*
 * Pairs a typed View with the DrawableLoadCallback contract it extends.
 */
package app.ui

import android.view.View

internal interface ViewContainer<T : View> : DrawableLoadCallback {
    val view: T
}
