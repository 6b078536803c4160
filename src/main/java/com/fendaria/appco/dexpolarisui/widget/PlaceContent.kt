package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.layout.Placeable

/**
 * Simple wrapper to bridge scopes
 * between [Placeable] and [Modifier.layout]
 */
internal class PlaceContent(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(place: Placeable.PlacementScope) {
        // Placement needs the scope as receiver; content is pinned at the origin.
        with(place) { placeable.place(0, 0) }
    }
}
