/*
 * Pairs a drawable resource with an optional title, a styled label and a description.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

data class LabeledIcon(
    @DrawableRes val iconRes: Int,
    val title: String = "",
    val annotatedLabel: AnnotatedString,
    override val description: String
) : TextLabel(description)
