package app.ui

internal object StringConstants15 {

    // Decoded at class load with a key derived from the runtime value
    @JvmField
    val constant: String = StringDecoder.decode(
        "",
        (0x6D853B7B xor 0x7DA3B71E xor 0x1026B11E xor RandomSource.nextInt3()).toShort()
    )
}
