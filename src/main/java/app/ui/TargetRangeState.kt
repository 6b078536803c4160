/*
 * Immutable holder of low and high ranges, a mode and an enabled flag, exposed through Renderable.
 */
package app.ui

class TargetRangeState(
    val low: Range3,
    val high: Range3,
    val mode: GlucoseRange2,
    val enabled: Boolean
) : Renderable {
    override fun isEnabled(): Boolean = enabled

    override fun currentContext(): GlucoseRange2 = mode
}
