/*
 * Immutable record of three strings and a category, compared field by field.
 */
package app.ui

data class NavDestination2(
    val label: String,
    val detail: String,
    val hint: String,
    val category: EventCategory2
)
