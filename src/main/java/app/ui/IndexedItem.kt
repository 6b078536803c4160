/*
 * Holds an item with its layout resource, position and enabled flag.
 */
package app.ui

import androidx.annotation.LayoutRes

data class IndexedItem(
    val item: Any,
    @LayoutRes val index: Int,
    val position: Int,
    var enabled: Boolean = false
)
