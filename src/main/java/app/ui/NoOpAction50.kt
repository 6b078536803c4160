package app.ui

/**
 * An action that does nothing.
 */
internal object NoOpAction50 : () -> Unit {
	override fun invoke() {
		// no-op.
	}
}
