package app.ui

/** Callback that accepts a boolean and does nothing with it. */
class IgnoreBooleanLambda3: (Boolean) -> Unit {
    companion object {
        @JvmField
        val IMPLEMENTATION = IgnoreBooleanLambda3()
    }
    override operator fun invoke(
        resetAlarm: Boolean

    ) {
        return
    }
}
