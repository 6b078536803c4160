/*
 * Plain data holder pairing a count with three strings; equals, hashCode and copy are generated.
 */
package app.ui

data class LabelSpec(
    val count: Int,
    val title: String,
    val subtitle: String,
    val body: String
)
