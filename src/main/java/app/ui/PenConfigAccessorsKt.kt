/*
 * Exposes a screen state's pen profile manufacturer, model and NFC configuration as extension
 * properties, each routed through one shared dispatcher with a fixed code and the receiver as its
 * sole argument.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel

// The operation is chosen by the code modulo a key supplied at runtime.
private fun penConfigDispatch(i: Int, vararg args: Any?): Any? {
    val seed = SeedHolder.seedKey()
    return when (i % (seed xor 0xbe4e639f.toInt())) {
        // Cases 1 to 3 each fetch the profile afresh with getPenProfile and read one field from
        // it.
        1 -> { val session = args[0] as ConnectionsScreenState; session.getPenProfile().manufacturer }
        2 -> { val session = args[0] as ConnectionsScreenState; session.getPenProfile().model }
        3 -> { val session = args[0] as ConnectionsScreenState; session.getPenProfile().nfcConfiguration }
        else -> null
    }
}

val ConnectionsScreenState.penConfiguration: NFCPenConfiguration? get() = penConfigDispatch(134709, this) as NFCPenConfiguration?
val ConnectionsScreenState.penManufacturer: PenManufacturer get() = penConfigDispatch(538825, this) as PenManufacturer
val ConnectionsScreenState.penModel: PenModel get() = penConfigDispatch(612302, this) as PenModel
