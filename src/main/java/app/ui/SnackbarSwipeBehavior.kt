package app.ui

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

/** Behavior which disables swipe to dismiss. */
class SnackbarSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean = false
}
