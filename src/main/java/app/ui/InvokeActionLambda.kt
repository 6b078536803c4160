package app.ui

import kotlin.jvm.internal.Lambda

/** Function0 that runs the wrapped action. */
internal class InvokeActionLambda(
	@JvmField val function: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		function()
	}
}
