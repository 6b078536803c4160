/*
 * Exposes a constructor-fixed Boolean through the StateCheck enabledValue contract.
 */
package app.ui

class BooleanFlag(
    val enabled: Boolean,
) : StateCheck {
    override fun enabledValue(): Boolean = enabled
}
