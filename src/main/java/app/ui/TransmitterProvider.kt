/*
 * Declares a single read-only property exposing an InsulinTransmitter.
 */
package app.ui

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

interface TransmitterProvider {

    val transmitter: InsulinTransmitter

}
