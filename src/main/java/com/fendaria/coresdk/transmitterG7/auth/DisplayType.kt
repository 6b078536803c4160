package com.fendaria.coresdk.transmitterG7.auth

/** The kind of display that holds a slot on a G7 transmitter, with the id byte it is known by. */
enum class DisplayType(val value: Byte) {
    Unknown(0),
    Receiver(1),
    Phone(2),
}
