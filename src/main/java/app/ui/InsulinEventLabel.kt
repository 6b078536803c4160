package app.ui

/**
 * Holds a title, a subtitle and an optional note.
 */
data class InsulinEventLabel(
    val title: String,
    val subtitle: String,
    val note: String? = "",
)
