package app.ui

/**
 * Marks the tooltip display type of the alert notification (quiet-mode) tooltip.
 */
@Target(AnnotationTarget.CLASS)
annotation class AlertNotificationMarker
