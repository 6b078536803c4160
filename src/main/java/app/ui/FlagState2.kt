/*
 * A ReportsScreenHost whose fixed enabled flag alone decides whether it accepts any event.
 */
package app.ui

class FlagState2(private val enabled: Boolean) : ReportsScreenHost(null) {
    override
    fun isEnabled() = enabled

    override
    fun accepts(event: SessionEvent) = enabled
}
