/*
 * Defines getters and setters for a settings ConsentInsets value and a default ConsentInsets
 * value.
 */
package app.ui

interface SettingsStateHolder {
    fun getSettingsInsets(): ConsentInsets
    fun setSettingsInsets(value: ConsentInsets)
    fun setDefaultInsets(value: ConsentInsets)
    fun getDefaultInsets(): ConsentInsets
}
