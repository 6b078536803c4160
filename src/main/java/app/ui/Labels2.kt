/*
 * Holds one label string, computed when the object is initialized by decoding stored text with two
 * short keys built from the MixSeed and ShiftSeed values.
 */
package app.ui

internal object Labels2 {

    @JvmField
    val label: String

    init {
        val mask = 918708160.inv() and 0x12b04711 or (313542417.inv() and 0x36c25fc0)
        val key = (mask or 0xdb8dfa11.toInt()) and (mask.inv() or (-611452399).inv())
        val mixSeed = MixSeed.value()
        val shiftSeed = ShiftSeed.value()
        label = "".decodeWithKeyPair(
            (key.inv() and shiftSeed or (shiftSeed.inv() and key)).toShort(),
            (ShiftSeed.value() xor ((mixSeed or 0xb1b092cd.toInt()) and (mixSeed.inv() or (-1313828147).inv()))).toShort()
        )
    }
}
