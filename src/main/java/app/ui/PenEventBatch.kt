/*
 * Groups screen routes, a name and an optional pen event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

/**
 * Routes and name can be reassigned later; event is fixed at construction.
 */
data class PenEventBatch(
    var routes: List<ScreenRoute> = emptyList(),
    var name: String = "",
    val event: PenEvent? = null,
)
