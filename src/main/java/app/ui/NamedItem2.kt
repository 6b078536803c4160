package app.ui

/**
 * Simple implementation of [NamedItem].
 */
data class NamedItem2(
        override val label: String
) : NamedItem
