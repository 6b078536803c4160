package app.ui

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

// No-op callback taking a non-null transmitter.
class TransmitterValidator : Function1<InsulinTransmitter, Unit> {
    override fun invoke(transmitter: InsulinTransmitter): Unit = Unit
}
