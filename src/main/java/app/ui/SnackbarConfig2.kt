package app.ui

import android.view.Gravity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.util.UUID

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
    /** Identifies this snackbar in [SnackbarQueueManager]'s stack (ToastUtil dismisses by it). */
    val id: UUID = UUID.randomUUID()

    /** Id of the root view the snackbar is shown on; it is shown only while the manager's view has this id. */
    var rootViewId: Int = View.NO_ID
        private set
    var onActionCallback: ((View) -> Unit)? = null
        private set
    /** A view the snackbar could cover: hidden while it shows when [shouldHideView], else the snackbar sits above it. */
    var optionalViewWhichMightHide: View? = null
        private set
    var shouldHideView: Boolean = false
        private set
    var scaleX: Float? = null
        private set
    var topPadding: Int? = null
        private set
    var bottomPadding: Int? = null
        private set
    var strokeColor: Int? = null
        private set
    var backgroundColor: Int? = null
        private set
    var cornerRadius: Int? = null
        private set

    /** The form ToastUtil builds: text shown on the view [rootViewId], with an optional action, icon and look. */
    constructor(
        rootViewId: Int,
        text: CharSequence,
        duration: Int,
        action: String? = null,
        onActionCallback: ((View) -> Unit)? = null,
        optionalViewWhichMightHide: View? = null,
        shouldHideView: Boolean = false,
        iconResId: Int? = null,
        onDismissedCallback: ((Snackbar) -> Unit)? = null,
        scaleX: Float? = null,
        topPadding: Int? = null,
        bottomPadding: Int? = null,
        strokeColor: Int? = null,
        backgroundColor: Int? = null,
        cornerRadius: Int? = null,
    ) : this(
        duration = duration,
        message = text,
        flags = 0,
        actionText = action,
        iconRes = iconResId,
        anchorView = if (shouldHideView) null else optionalViewWhichMightHide,
        onDismissed = onDismissedCallback,
    ) {
        this.rootViewId = rootViewId
        this.onActionCallback = onActionCallback
        this.optionalViewWhichMightHide = optionalViewWhichMightHide
        this.shouldHideView = shouldHideView
        this.scaleX = scaleX
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
        this.strokeColor = strokeColor
        this.backgroundColor = backgroundColor
        this.cornerRadius = cornerRadius
    }

    companion object {
        const val DEFAULT_ELEVATION = 16f
    }
}
