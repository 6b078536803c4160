package app.ui

object BooleanIgnoringLambda2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // No-op: the value is ignored.
    }
}
