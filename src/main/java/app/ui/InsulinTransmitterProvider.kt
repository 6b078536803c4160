/*
 * Returns a new AppInsulinTransmitter, built from the held context, on each getTransmitter call,
 * typed as InsulinTransmitter.
 */
package app.ui

import android.content.Context

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

/**
 * InsulinTransmitterProvider provides the insulin transmitter instance.
 */
class InsulinTransmitterProvider(
    val context: Context
): DDCSTransmitterProvider {

    override fun getTransmitter(): InsulinTransmitter = AppInsulinTransmitter(context)
}
