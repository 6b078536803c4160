package app.ui

object UnitLambda30 : () -> Unit {
    override operator fun invoke() {}
}
