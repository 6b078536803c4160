package app.ui

/**
 * Marks a preset of the core's alert settings that the app builds from its persisted settings.
 */
@Target(AnnotationTarget.CLASS)
annotation class AlertSettingsPreset
