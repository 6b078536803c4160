package app.ui

/**
 * Wraps each incoming text in a LabelText and forwards it to the callback.
 */
class TextValueCallback(private val callback: (ScreenContract) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        callback(LabelText(text))
    }
}
