package com.fendaria.coresdk.transmitter.auth

/**
 * The first byte of the authentication messages exchanged with a G6 transmitter. The codes are this
 * app's own numbering; the transmitter stand-in answers with the same ones.
 */
enum class AuthOpCodes(val value: Byte) {
    TxIdChallenge(0x21),
    AppKeyChallenge(0x22),
    ChallengeReply(0x23),
    HashFromDisplay(0x24),
    StatusReply(0x25),
    KeepConnectionAlive(0x26),
    RequestBond(0x27),
    ExchangePakePayload(0x28),
}
