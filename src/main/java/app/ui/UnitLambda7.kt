package app.ui

// Callback that does nothing.
object UnitLambda7 : Function0<Unit> {
	override fun invoke() {
	}
}
