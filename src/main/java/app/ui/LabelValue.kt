/*
 * Wraps one string value in a data class that implements SettingScreenTagOne.
 */
package app.ui

@MarkerAnnotation
data class LabelValue(
    val value: String,
) : SettingScreenTagOne
