package app.ui

import android.view.Gravity
import android.view.View
import com.google.android.material.snackbar.Snackbar

@MarkerAnnotation
class SnackbarConfig2(
    val duration: Int,
    val message: CharSequence,
    val flags: Int,
    val actionText: String? = null,
    val elevation: Float? = DEFAULT_ELEVATION,
    val onShow: ((View) -> Unit)? = null,
    val iconRes: Int? = null,
    var anchorView: View? = null,
    val gravity: Int = Gravity.BOTTOM,
    val offsetX: Int = 0,
    val offsetY: Int = 0,
    val maxWidth: Int = 0,
    val maxHeight: Int = 0,
    val onDismissed: ((Snackbar) -> Unit)? = null,
    val dismissible: Boolean = false
) {
    companion object {
        const val DEFAULT_ELEVATION = 16f
    }
}
