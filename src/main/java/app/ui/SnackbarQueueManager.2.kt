package app.ui

import android.view.View
import androidx.annotation.VisibleForTesting
import com.google.android.material.snackbar.Snackbar
import java.util.Stack

// Members of another version of SnackbarQueueManager, moved out of SnackbarQueueManager.kt, which keeps this
// version's (ToastUtil's stack: pushSnackbar/dismissSnackbar by id, the glucose-tab ids, showNextSnackbar over
// SnackbarConfig2; parentView stands in both). These queue SnackbarConfig entries by message and read members this
// version's SnackbarConfig (message, icon, messageRes, a Compose SnackbarDuration) does not hold: viewId,
// actionLabel, listener, callback, iconRes, anchorView, elevation, textColor, textSize, actionColor,
// backgroundColor, maxWidth, dismissible, an Int duration; and Snackbar.configureSnackbar/applyStyle.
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
}
