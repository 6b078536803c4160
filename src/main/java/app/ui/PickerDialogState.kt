/*
 * A singleton SettingScreenTagOne state whose equality and toString come from being a data object.
 */
package app.ui

data object PickerDialogState : SettingScreenTagOne
