package app.ui

/**
 * The glucose tab's tooltip display type while the Silence All quiet mode is on for the first time: the
 * quiet-mode tooltip is shown ([AlertNotificationSingletons]).
 */
abstract class AlertNotificationState : StabilityMarker3()
