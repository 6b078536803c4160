/*
 * Holds a title, subtitle and code together as one immutable value, compared by content.
 */
package app.ui

import app.ui.Keep

@Keep
data class EventLabel2(
    val title: String,
    val subtitle: String,
    val code: String,
)
