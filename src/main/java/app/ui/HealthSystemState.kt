package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection

/**
 * What the health systems card of the connections screen shows: whether it is shown, the health
 * system connections and how many of them are not active, its title, and the status line (label,
 * description, status type) with whether tapping it leads on.
 */
data class HealthSystemState(
    val showCard: Boolean = false,
    val connections: List<PlatformConnection> = emptyList(),
    val title: String = "",
    val loading: Boolean = false,
    val inactiveCount: Int = 0,
    val inactiveCountText: String = "",
    val systemHealthLabel: String = "",
    val hasClickedAction: Boolean = false,
    val statusType: Int = 0,
    val description: String = "",
)
