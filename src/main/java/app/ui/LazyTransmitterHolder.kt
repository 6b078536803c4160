package app.ui

import android.content.Context
import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

class LazyTransmitterHolder(
    val context: Context,
    val settingsStore: StrokeStyle
) : TransmitterProvider {

    lateinit var transmitterConfig: InsulinPumpTransmitter

    // Builds a fresh transmitter on every call and keeps the latest one
    override fun getTransmitter(): InsulinTransmitter {
        transmitterConfig = InsulinPumpTransmitter(context, settingsStore)
        return transmitterConfig
    }
}
