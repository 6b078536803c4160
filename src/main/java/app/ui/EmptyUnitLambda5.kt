package app.ui

object EmptyUnitLambda5 : Function0<Unit> {
    override fun invoke() {
        // Empty lambda - no operation
    }
}
