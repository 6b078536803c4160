/*
 * Class with only an empty companion object; it declares no members.
 */
package app.ui

class SettingsConstants3 {
    companion object
}
