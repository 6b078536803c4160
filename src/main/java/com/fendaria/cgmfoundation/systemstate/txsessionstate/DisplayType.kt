package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * A kind of display device connected to the transmitter.
 *
 * @property value the code the transmitter reports for it
 */
enum class DisplayType(val value: Byte) {
    Unknown(0),
    Receiver(1),
    Transmitter(3);

    companion object {
        /**
         * The display type for each reported code.
         */
        val map: Map<Byte, DisplayType> = entries.associateBy { it.value }
    }
}
