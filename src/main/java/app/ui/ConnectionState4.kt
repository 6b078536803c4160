/*
 * Immutable screen state for platform connections; its defaults start the screen loading, with no
 * connections, nothing selected and zero inactive.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection

/**
 * Nothing here keeps inactiveCountText in step with inactiveCount, so set both together.
 */
data class ConnectionState4(
    val isLoading: Boolean = true,
    val enabled: Boolean = false,
    val healthSystems: List<PlatformConnection> = emptyList(),
    val resourceProvider: String? = null,
    val connectionStatus: ToggleState4 = ToggleState4(),
    val inactiveCount: Int = 0,
    val inactiveCountText: String = "",
    val selectedConnection: PlatformConnection? = null
)
