/*
 * Builds a G6AuthResult message from two parts: text that ArchiveScanner.decode returns for two
 * keys derived from RandomSource, then the caller's message.
 */
package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.RandomSource

/**
 * The message is an obfuscated prefix followed by [message].
 */
class CommunicationError(message: String?) : G6AuthResult(
    buildString {
        append(
            ArchiveScanner.decode(
                "",
                (RandomSource.value() xor 0x432c).toShort(),
                (RandomSource.value() xor 0x5caa).toShort(),
            )
        )
        /**
         * A null message is appended as the text "null".
         */
        append(message)
    },
)
