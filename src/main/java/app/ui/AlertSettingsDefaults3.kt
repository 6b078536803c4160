/*
 * Declares an empty internal class with no fields or behavior.
 */
package app.ui

internal class AlertSettingsDefaults3
