/*
 * Runtime exception whose message is decoded from two seed-derived keys on construction.
 */
package app.ui

class PenDataException : java.lang.RuntimeException(
        StringDecoder9.decode(
            "",
            (SeedProvider7.seed() xor 0x6963).toShort(),
            (SeedProvider7.seed() xor 0x783).toShort()
        )
    )
