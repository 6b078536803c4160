/*
 * Wraps a receiver as a one-argument callable bound to AddEditInsulinViewModel, so each LocalTime
 * passed in is forwarded to that view model's onTimeSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import java.time.LocalTime
import kotlin.jvm.internal.FunctionReferenceImpl

class AddEditInsulinTimeReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AddEditInsulinViewModel::class.java,
    DualKeyDecoder.decode("", (CipherSeed.value() xor 0x4f9d).toShort(), (CipherSeed.value() xor 0x18ec).toShort()),
    SingleKeyDecoder.decode("", (CipherSeed.value() xor 0x103c).toShort()),
    0
), (LocalTime) -> Any? {

    /**
     * The receiver is cast on every call, so a receiver of another type fails here with
     * ClassCastException.
     */
    override fun invoke(time: LocalTime) {
        (this.receiver as AddEditInsulinViewModel).onTimeSelected(time)
    }
}
