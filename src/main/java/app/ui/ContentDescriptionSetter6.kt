package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Sets the accessibility content description of this element. */
fun Modifier.contentDescription(description: String): Modifier =
    semantics { contentDescription = description }
