/*
 * Keeps snackbar configs on a stack with the newest on top, indexed by id string, and shows only
 * the top one, on the last view given to pushSnackbar. Pushing a config, or dismissing the one on
 * top, calls showNextSnackbar. That call first dismisses any snackbar on screen, then builds,
 * styles and shows a Snackbar for the top config, with a callback attached. When that snackbar
 * closes by timeout, swipe or action, the callback drops its config and shows the next one down.
 * Manual dismissals, such as the one showNextSnackbar itself makes, and consecutive ones leave the
 * stack untouched. The glucose-tab id stack is kept apart and is not read by the snackbar logic.
 */
package app.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import java.util.Stack

@GeneratedMarker
class SnackbarQueueManager {

    /**
     * Replaced on each push and null until the first one, in which case showNextSnackbar shows
     * nothing.
     */
    var parentView: View? = null
        private set

    // ToastUtil's stack: configs by id, the shown one on top; glucose-tab snackbars tracked by their ids.
    val snackbarStack = Stack<SnackbarConfig2>()
    val snackbarsById = HashMap<String, SnackbarConfig2>()
    val glucoseTabSnackbars = Stack<String>()
    var shownSnackbar: Snackbar? = null

    @Synchronized
    fun addGlucoseTabSnackbar(id: String) {
        // Skips an id equal to the current top, so repeated adds of one id need a single pop; an
        // id lower in the stack can still be pushed again.
        if (glucoseTabSnackbars.isEmpty() || id != glucoseTabSnackbars.peek()) {
            glucoseTabSnackbars.push(id)
        }
    }

    @Synchronized
    fun popGlucoseTabSnackbar() {
        if (glucoseTabSnackbars.isNotEmpty()) glucoseTabSnackbars.pop()
    }

    fun currentGlucoseTabSnackbarId(): String? =
        if (glucoseTabSnackbars.isEmpty()) null else glucoseTabSnackbars.peek()

    fun peekSnackbar(): SnackbarConfig2? = if (snackbarStack.isEmpty()) null else snackbarStack.peek()

    @Synchronized
    fun pushSnackbar(view: View, config: SnackbarConfig2) {
        parentView = view
        // A repeated id string overwrites the map entry, while the stack keeps both configs.
        snackbarsById[config.id.toString()] = config
        snackbarStack.push(config)
        // Always redraws from the top, so the new config replaces whatever snackbar was on screen.
        showNextSnackbar(this)
    }

    @Synchronized
    fun dismissSnackbar(id: String) {
        val config = snackbarsById.remove(id) ?: return
        // Identity check: the display changes only when the removed config was on top; removing
        // one further down leaves the shown snackbar as it is.
        val wasShown = peekSnackbar() === config
        snackbarStack.remove(config)
        if (wasShown) showNextSnackbar(this)
    }

    companion object {
        fun dismissShownSnackbar(manager: SnackbarQueueManager) {
            manager.shownSnackbar?.dismiss()
            manager.shownSnackbar = null
        }

        // Shows the config on top of the stack on the manager's view, when that view is the config's root view.
        fun showNextSnackbar(manager: SnackbarQueueManager) {
            // Clearing first leaves at most one snackbar from this manager on screen, even when a
            // check below returns early.
            dismissShownSnackbar(manager)
            val config = manager.peekSnackbar() ?: return
            val view = manager.parentView ?: return
            if (view.id != config.rootViewId) return

            val snackbar = Snackbar.make(view, config.message, config.duration)
            config.actionText?.let { label ->
                snackbar.setAction(label) { config.onActionCallback?.invoke(it) }
            }
            config.anchorView?.let { snackbar.setAnchorView(it) }
            config.iconRes?.let { icon ->
                snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    ?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            }
            applyLook(snackbar.view, config)

            // The optional view is hidden only when shouldHideView is true, and the callback makes
            // it visible again on any dismissal.
            val hidden = config.optionalViewWhichMightHide?.takeIf { config.shouldHideView }
            hidden?.visibility = View.INVISIBLE
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    hidden?.visibility = View.VISIBLE
                    config.onDismissed?.invoke(transientBottomBar)
                    if (event == DISMISS_EVENT_MANUAL || event == DISMISS_EVENT_CONSECUTIVE) return
                    synchronized(manager) {
                        manager.snackbarStack.remove(config)
                        manager.snackbarsById.remove(config.id.toString())
                        // Advances only while this snackbar is still the current one, so a
                        // callback from a snackbar that was already replaced does not show
                        // another.
                        if (manager.shownSnackbar === transientBottomBar) {
                            manager.shownSnackbar = null
                            showNextSnackbar(manager)
                        }
                    }
                }
            })
            manager.shownSnackbar = snackbar
            snackbar.show()
        }

        private fun applyLook(view: View, config: SnackbarConfig2) {
            config.scaleX?.let { view.scaleX = it }
            // A null padding keeps the view's current value for that side; left and right padding
            // are never changed.
            if (config.topPadding != null || config.bottomPadding != null) {
                view.setPadding(
                    view.paddingLeft,
                    config.topPadding ?: view.paddingTop,
                    view.paddingRight,
                    config.bottomPadding ?: view.paddingBottom
                )
            }
            if (config.backgroundColor != null || config.strokeColor != null || config.cornerRadius != null) {
                // Replaces the whole background, so any of these three fields left null takes
                // GradientDrawable's default instead of the previous look.
                view.background = GradientDrawable().apply {
                    config.backgroundColor?.let { setColor(it) }
                    // Stroke width is fixed at 1 pixel.
                    config.strokeColor?.let { setStroke(1, it) }
                    config.cornerRadius?.let { cornerRadius = it.toFloat() }
                }
            }
        }
    }
}
