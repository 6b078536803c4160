package app.ui

/**
 * The rising fast alert screen's way to the alert's sound/vibrate setting (profile, alert, repeat, index): the
 * name the rising fast settings use for [AlertProfileDirections9].
 */
typealias SoundVibrateDirections = AlertProfileDirections9
