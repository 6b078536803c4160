package app.ui

import android.text.style.URLSpan
import android.view.View

/**
 * Subclass of a URLSpan that invokes a callback when the user clicks the link.
 * [text] is the URL handed to the URLSpan.
 */
class ClickableUrlSpan(val text: String, action: () -> Unit) :
    URLSpan(text) {
    val action = action
    override fun onClick(widget: View) {
        action()
    }
}
