package app.ui

/** The signal loss settings' way to the alert's sound/vibrate setting (profile, alert): [AlertProfileDirections24]. */
typealias ActionSignalLossToSoundSetting = AlertProfileDirections24
