package app.ui

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/**
 * Encapsulates all toolbar presentation logic.
 *
 * Owns the ConstraintLayout + Toolbar reference, visibility management with
 * animations, and all Toolbar content mutation.
 */
class ToolbarHost(
    private val constraintLayout: ConstraintLayout,
    private val toolbarView: View,
    private val toolbar: Toolbar,
    private val reminderActionHandler: ReminderActionHandler
) {
    /**
     * Starts as VISIBLE. Only setVisibility changes it, and saveState reads it to pick the
     * persisted flag.
     */
    private var currentVisibility = NavUIRoute.VISIBLE

    /**
     * Read-only view of the last route passed to setVisibility, so callers cannot bypass the
     * constraint path.
     */
    val visibility: NavUIRoute get() = currentVisibility

    fun setTitle(text: CharSequence) {
        toolbar.title = text
    }

    fun setSubtitle(text: CharSequence) {
        toolbar.subtitle = text
    }

    /**
     * Clears existing items before inflating so repeated calls replace the menu rather than append
     * to it. Returns the live Menu so callers can adjust items afterwards.
     */
    fun inflateMenu(menuResId: Int, listener: Toolbar.OnMenuItemClickListener): Menu {
        toolbar.menu.clear()
        toolbar.inflateMenu(menuResId)
        toolbar.setOnMenuItemClickListener(listener)
        return toolbar.menu
    }

    /**
     * Also drops the click listener, so no listener stays attached to an empty menu.
     */
    fun clearMenu() {
        toolbar.menu.clear()
        toolbar.setOnMenuItemClickListener(null)
    }

    /**
     * Forwards to reminderActionHandler. ToolbarHost keeps no dismissible state of its own.
     */
    fun setDismissible(dismissible: Boolean) {
        reminderActionHandler.setDismissible(dismissible)
    }

    /**
     * Constraints are applied only when the route changes. A request for the current route falls
     * into an empty else branch and just reassigns currentVisibility. For example, VISIBLE to GONE
     * applies goneConstraints, while GONE to GONE applies nothing. Every change passes a duration
     * of 0.
     */
    fun setVisibility(route: NavUIRoute) {
        val from = currentVisibility
        val to = route

        when (from) {
            NavUIRoute.VISIBLE -> {
                when (to) {
                    NavUIRoute.GONE -> applyWithTransition(0, goneConstraints())
                    NavUIRoute.INVISIBLE -> applyWithTransition(0, invisibleConstraints())
                    else -> {}
                }
            }
            NavUIRoute.GONE -> {
                when (to) {
                    NavUIRoute.VISIBLE -> applyWithTransition(0, visibleConstraints())
                    NavUIRoute.INVISIBLE -> applyWithTransition(0, invisibleConstraints())
                    else -> {}
                }
            }
            NavUIRoute.INVISIBLE -> {
                when (to) {
                    NavUIRoute.GONE -> applyWithTransition(0, goneConstraints())
                    NavUIRoute.VISIBLE -> applyWithTransition(0, visibleConstraints())
                    else -> {}
                }
            }
        }

        currentVisibility = to
    }

    /**
     * beginDelayedTransition must run before applyTo, so the layout change made by applyTo is
     * captured by the transition.
     */
    private fun applyWithTransition(duration: Long, constraints: ConstraintSet) {
        val transition = AutoTransition().apply {
            setDuration(duration)
        }
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        constraints.applyTo(constraintLayout)
    }

    /**
     * Cloning copies the layout's current constraints, so applying the set changes only the
     * visibility of R.id.my_toolbar and leaves every other view as it was.
     */
    private fun goneConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            clone(constraintLayout)
            setVisibility(R.id.my_toolbar, View.GONE)
        }
    }

    private fun invisibleConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            clone(constraintLayout)
            setVisibility(R.id.my_toolbar, View.INVISIBLE)
        }
    }

    private fun visibleConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            clone(constraintLayout)
            setVisibility(R.id.my_toolbar, View.VISIBLE)
        }
    }

    /**
     * Title and subtitle are stored as plain Strings, so any spans in the CharSequence are lost. A
     * null title or subtitle is stored as null.
     */
    fun saveState(outState: Bundle) {
        outState.putString(KEY_TITLE, toolbar.title?.toString())
        outState.putString(KEY_SUBTITLE, toolbar.subtitle?.toString())
        // VISIBLE maps to 0, INVISIBLE to SHOWN_FLAG (1) and GONE to HIDDEN_FLAG (2). restoreState
        // reverses this mapping.
        val visFlag = when (currentVisibility) {
            NavUIRoute.VISIBLE -> 0
            NavUIRoute.INVISIBLE -> SHOWN_FLAG
            NavUIRoute.GONE -> HIDDEN_FLAG
        }
        outState.putInt(KEY_VISIBILITY, visFlag)
    }

    fun restoreState(savedInstanceState: Bundle) {
        val savedTitle = savedInstanceState.getString(KEY_TITLE)
        toolbar.title = savedTitle
        val savedSubtitle = savedInstanceState.getString(KEY_SUBTITLE)
        toolbar.subtitle = savedSubtitle

        // getInt returns 0 for a missing key, so a bundle without a saved flag restores VISIBLE.
        // Any value other than 0, 1 or 2 throws.
        val restoredVis = when (savedInstanceState.getInt(KEY_VISIBILITY)) {
            0 -> NavUIRoute.VISIBLE
            SHOWN_FLAG -> NavUIRoute.INVISIBLE
            HIDDEN_FLAG -> NavUIRoute.GONE
            else -> throw IllegalStateException("")
        }
        // Goes through setVisibility, so the restored route is applied against currentVisibility.
        // If it equals the current route, no constraints are applied.
        setVisibility(restoredVis)
    }

    private val handler = Handler()

    companion object {
        // Toolbar visibility encoded as Int for state persistence
        const val SHOWN_FLAG = 1
        const val HIDDEN_FLAG = 2

        const val VISIBLE_ALPHA = 1.0f
        const val HIDDEN_ALPHA = 0.0f
        const val VISIBLE_FLAG = 0

        const val KEY_TITLE = ""
        const val KEY_SUBTITLE = ""
        const val KEY_VISIBILITY = ""
    }
}
