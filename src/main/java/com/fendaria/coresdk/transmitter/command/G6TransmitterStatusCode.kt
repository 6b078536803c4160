package com.fendaria.coresdk.transmitter.command

/** The status byte a G6 transmitter puts in each answer; anything but [Normal] and [LowBattery] is an error. */
enum class G6TransmitterStatusCode(val opcode: Byte) {
    Normal(0),
    LowBattery(1),
    Error(2),
    Failure(3),
    DatabaseError(4);

    val value: Int
        get() = opcode.toInt()

    companion object {
        fun getStatus(opcode: Byte): G6TransmitterStatusCode? = entries.firstOrNull { it.opcode == opcode }
    }
}
