package app.ui

object EmptyUnitLambda22 : () -> Unit {
    override operator fun invoke() {}
}
