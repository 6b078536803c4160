/*
 * Item-list state variant that carries the list of discovered devices.
 */
package app.ui

data class ItemListData(
    val items: List<DiscoveredDevice>
) : ItemListState()
