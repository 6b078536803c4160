/*
 * Extends SettingsStateHolder with mutable window and content insets, both of type ConsentInsets.
 */
package app.ui

interface ScreenStateHolder3 : SettingsStateHolder {
    var windowInsets: ConsentInsets

    var contentInsets: ConsentInsets
}
