package app.ui

// Accepts a flag and ignores it.
object IgnoreBooleanAction5 : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
    }
}
