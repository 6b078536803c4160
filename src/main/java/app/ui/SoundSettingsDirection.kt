package app.ui

/**
 * The urgent low soon settings' way to the alert's sound/vibrate setting (profile, alert, repeat, position):
 * [AlertSettingsDirections14].
 */
typealias SoundSettingsDirection = AlertSettingsDirections14
