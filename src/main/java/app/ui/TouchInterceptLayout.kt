/*
 * A FrameLayout that takes every touch event from its children. Interception always returns true
 * and passes the event to onTouchEvent, which fires a click and leaves the event unconsumed. A
 * touch listener set on it goes to a GraphContainer parent, or is dropped otherwise.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fendaria.graphcontainer.ui.GraphContainer

open class TouchInterceptLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        onTouchEvent(ev)
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        performClick()
        // Returning false on ACTION_DOWN means this view gets no later events of that gesture.
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    // The listener goes to the enclosing graph container instead of this view.
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        val parent = parent

        if (parent is ViewGroup && parent is GraphContainer) {
            parent.setOnTouchListener(onTouchListener)
        }
    }
}
