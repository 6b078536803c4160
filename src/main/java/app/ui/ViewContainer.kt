package app.ui

import android.view.View

interface ViewContainer<T : View> : DrawableLoadCallback {
    val view: T
}
