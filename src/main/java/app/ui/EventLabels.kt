/*
 * Bundles three read-only label strings, compared and copied by value as a data class.
 */
package app.ui

data class EventLabels(
    val title: String,
    val subtitle: String,
    val description: String
)
