/*
 * Data holder that wraps an ordered list of alert values, empty by default.
 */
package app.ui

import kotlin.collections.emptyList

data class AlertItemList(
    val items: List<AlertValueHolder> = emptyList()
)
