package app.ui

/** Simple lambda with a single String argument */
object StringCheckLambda6: (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
