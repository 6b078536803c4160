package app.ui

internal object StringConstants17 {
    @JvmField
    val VALUE: String

    init {
        val offsetKey = OffsetKey.value()
        val baseKey = BaseKey.value()
        // The string is decoded at class initialisation from the two key values.
        VALUE = StringDecoder.decode(
            "",
            (baseKey xor 0x768d).toShort(),
            (BaseKey.value() xor (offsetKey xor 0x51854f15)).toShort(),
        )
    }
}
