/*
 * Groups a title, subtitle, footer and body, where only the body keeps text spans.
 */
package app.ui

import android.text.Spanned

data class StyledText(
    val title: String,
    val subtitle: String,
    val content: Spanned,
    val footer: String,
)
