package app.ui

interface ScreenHost : ContextAwareCallback {
    fun setListener(listener: DateFloatConverter)
    fun reset()
}
