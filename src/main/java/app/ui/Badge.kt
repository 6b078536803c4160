/*
 * Holds an optional label and a count as a BadgeItem value.
 */
package app.ui

data class Badge(
    val label: String?,
    val count: Int,
) : BadgeItem
