package app.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.google.android.material.snackbar.Snackbar
import java.util.Stack

@GeneratedMarker
class SnackbarQueueManager {

    var parentView: View? = null
        private set

    private var currentSnackbar: Snackbar? = null

    private val configStack = Stack<SnackbarConfig>()
    private val idSet = HashSet<String>()
    private val messageStack = Stack<String>()

    @Synchronized
    fun enqueue(view: View, config: SnackbarConfig) {
        parentView = view

        // A config with an already queued message replaces that entry in place
        val duplicate = config.message.toString() in idSet
        if (duplicate) {
            val temp = Stack<SnackbarConfig>()
            var found = false
            while (configStack.isNotEmpty()) {
                val item = configStack.pop()
                if (item.message.toString() == config.message.toString()) {
                    configStack.push(config)
                    found = true
                    break
                } else {
                    temp.push(item)
                }
            }
            while (temp.isNotEmpty()) configStack.push(temp.pop())

            if (!found) configStack.push(config)
            showCurrent()
            return
        }

        // Only an indefinite snackbar stays queued underneath a new one
        val currentTop = currentConfig()
        val currentIsPersistent = currentTop?.duration == Snackbar.LENGTH_INDEFINITE
        if (currentTop != null && !currentIsPersistent) {
            configStack.pop()
            idSet.remove(currentTop.message.toString())
        }

        idSet.add(config.message.toString())
        configStack.push(config)
        showCurrent()
    }

    @Synchronized
    fun pushMessage(message: String) {
        if (messageStack.isEmpty() || message != messageStack.peek()) {
            messageStack.push(message)
        }
    }

    @Synchronized
    fun popMessage() {
        if (messageStack.isNotEmpty()) messageStack.pop()
    }

    @Synchronized
    fun removeMessage(message: String) {
        val currentMessage = currentConfig()?.message.toString()
        if (message == currentMessage) showCurrent()
        if (message == currentMessage()) popMessage()
    }

    fun queueSize(): Int = configStack.size
    fun currentMessage(): String? = if (messageStack.isEmpty()) null else messageStack.peek()

    @VisibleForTesting
    fun currentConfig(): SnackbarConfig? = if (configStack.isEmpty()) null else configStack.peek()

    private fun showCurrent() {
        dismissCurrent()

        if (configStack.isEmpty()) {
            parentView = null
            return
        }

        val config = configStack.peek()
        if (parentView?.id == config.viewId) {
            val isSimple = config.actionLabel == null &&
                    config.listener == null &&
                    config.iconRes == null

            val snackbar = Snackbar.make(parentView!!, config.message, config.duration)
            currentSnackbar = if (isSimple) {
                when {
                    config.callback == null -> snackbar.applyStyle().setAnchorView(config.anchorView)
                    else -> snackbar
                        .configureSnackbar(callback = config.callback)
                        .applyStyle()
                        .setAnchorView(config.anchorView)
                }
            } else {
                snackbar
                    .configureSnackbar(
                        actionLabel = config.actionLabel,
                        listener = config.listener,
                        callback = config.callback,
                        iconRes = config.iconRes,
                        elevation = config.elevation,
                        textColor = config.textColor,
                        textSize = config.textSize,
                        actionColor = config.actionColor,
                        backgroundColor = config.backgroundColor,
                        maxWidth = config.maxWidth,
                        dismissible = config.dismissible,
                    )
                    .applyStyle()
                    .setAnchorView(config.anchorView)
            }
        } else {
            currentSnackbar = null
        }

        attachDismissCallback()
        currentSnackbar?.show()
    }

    private fun dismissCurrent() {
        currentSnackbar?.dismiss()
        currentSnackbar = null
    }

    @VisibleForTesting
    fun attachDismissCallback() {
        currentSnackbar?.addCallback(SnackbarDismissCallback(this))
    }

    // ToastUtil's stack: configs by id, the shown one on top; glucose-tab snackbars tracked by their ids.
    val snackbarStack = Stack<SnackbarConfig2>()
    val snackbarsById = HashMap<String, SnackbarConfig2>()
    val glucoseTabSnackbars = Stack<String>()
    var shownSnackbar: Snackbar? = null

    @Synchronized
    fun addGlucoseTabSnackbar(id: String) {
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
        snackbarsById[config.id.toString()] = config
        snackbarStack.push(config)
        showNextSnackbar(this)
    }

    @Synchronized
    fun dismissSnackbar(id: String) {
        val config = snackbarsById.remove(id) ?: return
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
            if (config.topPadding != null || config.bottomPadding != null) {
                view.setPadding(
                    view.paddingLeft,
                    config.topPadding ?: view.paddingTop,
                    view.paddingRight,
                    config.bottomPadding ?: view.paddingBottom
                )
            }
            if (config.backgroundColor != null || config.strokeColor != null || config.cornerRadius != null) {
                view.background = GradientDrawable().apply {
                    config.backgroundColor?.let { setColor(it) }
                    config.strokeColor?.let { setStroke(1, it) }
                    config.cornerRadius?.let { cornerRadius = it.toFloat() }
                }
            }
        }
    }
}
