package com.fendaria.coresdk.transmitterG7.command

/**
 * The first byte of each command written to a G7 transmitter's control point, and of its answer.
 * An answer carries the opcode of its request, so the answer names below share the request's code.
 * The codes are this app's own numbering; the transmitter stand-in answers with the same ones.
 */
enum class G7Opcode(val value: Byte) {
    AuthStatus(0x01),
    Disconnect(0x02),
    EncryptionInfo(0x03),
    EncryptionStatus(0x04),
    BleControl(0x05),
    StreamSpeed(0x05),
    StreamSize(0x05),
    Whitelist(0x05),
    TransmitterVersion(0x06),
    TxVersion(0x06),
    TransmitterVersionExtended(0x07),
    TxExtendedVersion(0x07),
    Calibrate(0x08),
    CalibrationBounds(0x09),
    StopSession(0x0A),
    Egv(0x0B),
    Backfill(0x0C),
    DiagnosticData(0x0D),
    AdvertisingData(0x0E),
}
