package com.fendaria.coresdk.transmitterG7.auth

import com.fendaria.coresdk.transmitterG7.command.G7Opcode

/** The first byte of the authentication messages exchanged with a G7 transmitter. */
enum class AuthOpCodes(val value: Byte) {
    AuthStatus(G7Opcode.AuthStatus.value),
    ChallengeReply(0x21),
    StatusReply(0x22),
}
