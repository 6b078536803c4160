package app.ui

object NoOpUnitLambda14 : ()->Unit {
    override fun invoke() {
        // Do nothing
    }
}
