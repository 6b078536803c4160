package app.ui

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter
import kotlin.jvm.internal.Ref

/**
 * Stores the received transmitter in the captured reference.
 */
class TransmitterCapture(
    val transmitterRef : Ref.ObjectRef<InsulinTransmitter>,
) : Function1<InsulinTransmitter, Unit> {
    override fun invoke(transmitter : InsulinTransmitter) {
        transmitterRef.element = transmitter
    }
}
