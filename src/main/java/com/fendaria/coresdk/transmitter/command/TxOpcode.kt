package com.fendaria.coresdk.transmitter.command

/**
 * The first byte of each command written to a G6 transmitter. The answer to a command starts with
 * [toResponseCode] of the command's opcode. The codes are this app's own numbering; the transmitter
 * stand-in answers with the same ones.
 */
enum class TxOpcode(val value: Byte) {
    Disconnect(0x01),
    ChangeAppLevelKey(0x03),
    AppLevelKeyAccepted(0x05),
    TransmitterTime(0x07),
    TransmitterVersion(0x09),
    TransmitterVersionExtended(0x0B),
    BatteryStatus(0x0D),
    StartSession(0x0F),
    StopSession(0x11),
    Calibration(0x13),
    G6Bounds(0x15),
    Egv(0x17),
    DataStream(0x19),
    SessionEvent(0x1B);

    companion object {
        /** The code an answer to the command with [opcode] starts with. */
        fun toResponseCode(opcode: Byte): Byte = (opcode + 1).toByte()
    }
}
