/*
 * Holds seven strings as one immutable value, compared and copied by data-class equality.
 */
package app.ui

data class LabelBundle(
    val name: String,
    val title: String,
    val summary: String,
    val label: String,
    val hint: String,
    val unit: String,
    val description: String
)
