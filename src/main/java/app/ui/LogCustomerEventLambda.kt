package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog

suspend fun logCustomerEvent(vm: CustomerMessageViewModel, category: String, action: String, payload: Map<String, Any>) {
    try {
        vm.eventLogger?.logEvent(EventLog(category, action, payload))
    } catch (e: Exception) {
        val message = e.message
        // The composed text is built but not handed on; the notice below gets its own decoded text.
        val text = StringDecoder.decode("", (RuntimeKey.value() xor 0x745c).toShort(), (RuntimeKey.value() xor 0x494e).toShort()) + message
        NoticeComposables.reportError("", (RuntimeKey.value() xor 0x3aae).toShort())
    }
}
