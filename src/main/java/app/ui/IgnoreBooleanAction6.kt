package app.ui

// Callback that ignores the boolean it receives.
object IgnoreBooleanAction6 : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {}
}
