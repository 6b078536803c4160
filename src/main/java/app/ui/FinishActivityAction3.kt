/*
 * A zero-argument callback that finishes the held activity each time it is invoked.
 */
package app.ui

internal class FinishActivityAction3(
	val activity: ActivityHolder
) : Function0<Unit> {
	override fun invoke() {
		activity.finish()
	}
}
