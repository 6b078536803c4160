package app.ui

/**
 * A text screen's label: its [description] (the label key or title) and, where it has one, the
 * [second] text (the body).
 */
open class TextLabel(
    open val description: String?,
    open val second: String? = null,
)
