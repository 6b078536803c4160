/*
 * A Compose view that runs as a full-screen translucent application panel added straight to the
 * WindowManager, drawing tooltip overlay content with a highlight over a target rectangle. The
 * constructor copies the lifecycle, ViewModel-store and saved-state owners from the given
 * ComposeView, so composition works without a parent view. Call setContent before or after
 * attaching, then show to add the window. updateTargetRects and updateHighlightTestTag change
 * snapshot state the overlay reads, so it recomposes in place. dismiss removes the window and
 * dispose tears everything down; viewShowing keeps add and remove from running twice.
 */
package com.fendaria.phoenix.ui.uiutils

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import app.ui.FloatOffset
import app.ui.R
import app.ui.TooltipOverlayContent
import java.util.UUID

/**
 * ComposeView that is added to the window manager as a full-screen overlay.
 */
@SuppressLint("ViewConstructor")
internal class OverlayTooltipWithHighlightView(view: ComposeView) : AbstractComposeView(view.context) {

    private val windowManager: WindowManager
    private val params: WindowManager.LayoutParams
    private var viewShowing = false
    /**
     * Starts false so attaching to the window does not compose before setContent has supplied
     * content; only setContent turns it on.
     */
    public override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set
    /**
     * Held as snapshot state so that assigning a new lambda recomposes Content.
     */
    private var content: @Composable () -> Unit by mutableStateOf(
        {}
    )
    /**
     * Snapshot state read inside the content lambda, so a new rect recomposes the overlay without
     * calling setContent again; starts as a zero-size rect at the origin.
     */
    var targetRectArea by mutableStateOf(Rect(Offset.Zero, Size.Zero))
    private var targetTouchRectArea by mutableStateOf(Rect(Offset.Zero, Size.Zero))
    var highlightTestTag by mutableStateOf<String?>(null)

    init {
        windowManager = view.context.getSystemService("") as WindowManager
        params = WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            token = applicationWindowToken
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
            // Keeps the default flags and adds FLAG_LAYOUT_NO_LIMITS, which lets the panel extend
            // outside the screen bounds.
            flags = flags or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }


        id = android.R.id.content
        // A view added through the WindowManager has no parent to inherit these owners from, and
        // composition needs a lifecycle owner, so they are copied from the source view.
        setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())

        val uuid = UUID.randomUUID()
        // Each instance gets its own random UUID string under overlay_id.
        setTag(R.id.overlay_id, "" + uuid)
    }

    private fun createLayoutParams(): WindowManager.LayoutParams =
        WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            token = applicationWindowToken
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
            flags = flags or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        }

    @Composable
    override fun Content() {
        content()
    }

    fun setContent(
        parent: CompositionContext? = null,
        overlayContent: () -> Unit,
        tooltipState: TooltipState,
        adjustment: FloatOffset
    ) {
        // Links this composition to the caller's, so composition locals carry over; with null, no
        // parent context is set.
        parent?.let(::setParentCompositionContext)
        content = {
                TooltipOverlayContent(
                    tooltipContent = overlayContent,
                    adjustment = adjustment,
                    tooltipState = tooltipState,
                    holeArea = targetRectArea,
                    touchArea = targetTouchRectArea,
                    highlightTestTag = highlightTestTag
                )
        }
        shouldCreateCompositionOnAttachedToWindow = true
        // If the view is already attached, onAttachedToWindow will not fire again, so the
        // composition has to be created here.
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    /**
     * The rects are updated on every call, but the view is added to the window only once while
     * viewShowing is true.
     */
    fun show(targetRect: Rect, targetTouchRect: Rect) {
        targetRectArea = targetRect
        targetTouchRectArea = targetTouchRect
        if (!viewShowing) {
            windowManager.addView(this, params)
            viewShowing = true
        }
    }

    fun updateTargetRects(
        targetRect: Rect, targetTouchRect: Rect
    ) {
        targetRectArea = targetRect
        targetTouchRectArea = targetTouchRect
    }

    fun updateHighlightTestTag(highlightTestTag: String?) {
        this.highlightTestTag = highlightTestTag
    }

    fun dismiss() {
        if (!viewShowing) return
        // removeViewImmediate detaches the view synchronously before the flag is cleared.
        windowManager.removeViewImmediate(this)
        viewShowing = false
    }

    /**
     * The composition is disposed first, then the window is removed, then the borrowed owners are
     * cleared so this view stops holding them.
     */
    fun dispose() {
        disposeComposition()
        dismiss()
        setViewTreeLifecycleOwner(null)
        setViewTreeViewModelStoreOwner(null)
        setViewTreeSavedStateRegistryOwner(null)
    }


    companion object {
        const val TAG = ""
    }
}
