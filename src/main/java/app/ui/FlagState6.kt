/*
 * Wraps one Boolean as a SettingScreenTagOne value whose text form is just that Boolean.
 */
package app.ui

internal data class FlagState6(val flag: Boolean) : SettingScreenTagOne {
    fun flagValue(): Boolean {
        return flag
    }

    override fun toString(): String {
        return "" + flag + ""
    }
}
