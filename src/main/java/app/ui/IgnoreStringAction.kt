package app.ui

// Accepts a string and does nothing with it.
internal object IgnoreStringAction : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
