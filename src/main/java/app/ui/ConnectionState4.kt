package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection

data class ConnectionState4(
    val enabled: Boolean = true,
    val flag: Boolean = false,
    val connections: List<PlatformConnection> = emptyList(),
    val label: String? = null,
    val toggle: ToggleState4 = ToggleState4(),
    val retryCount: Int = 0,
    val name: String = "",
    val connection: PlatformConnection? = null
)
