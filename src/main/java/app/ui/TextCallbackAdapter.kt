/*
 * Wraps each incoming string in a LabelValue and hands it on.
 */
package app.ui

class TextCallbackAdapter(private val callback: (LabelEvent) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback(LabelValue(p1))
    }
}
