package app.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * Pairs an index with an annotated text.
 */
data class IndexedAnnotatedText(
    val index: Int,
    val text: AnnotatedString,
)
