package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import com.google.gson.Gson

// Shows the stored health system connections, or loads their availability when none are stored
internal class ConnectionsHealthSystemCoroutine(
    private val model: ConnectionsScreenViewModel,
    private val loadAvailability: Boolean
) {
    suspend fun run() {
        if (!model.hasShareFendariaConsents()) {
            model.authManager.resetToken()
            model.authManager.retrieveToken()
        }
        val payload = model.keyValueDAO.getValue(BoundServiceConnection.decodeString("",
            (StringKeySeed.current() xor 0x6eb5).toShort())) as String?
        if (payload != null) {
            val listType = PlatformConnectionListToken().getType()
            // Raw list as parsed by Gson; List<Nothing> fits any element type the card expects
            val connections: List<Nothing>? = Gson().fromJson(payload, listType)
            if (!connections.isNullOrEmpty() && model.isChecksPassed()) {
                model.showHealthSystemCard(connections, false)
            }
        } else if (loadAvailability) {
            model.loadHealthSystemAvailability(false)
        }
    }
}
