package app.ui

/** The signal loss settings' way to the D1+ sound setting (profile, sound setting type): [AlertSoundDirections8]. */
typealias ActionSignalLossToD1PlusSoundSetting = AlertSoundDirections8
