package app.ui

/** The low/high alert screens' base under the name they and their satellites extend: [AlertSettingsViewModel]. */
typealias AlertSettingViewModel = AlertSettingsViewModel
