/*
 * Maps the connection screen state to an InventoryConnection made of a manufacturer text and a
 * name. The manufacturer text depends on the pen profile's PenManufacturer. Both texts are rebuilt
 * on every call, by code-point loops or decodeString, with keys that mix a constant with a new
 * RandomSource or MersenneTwister value.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer

fun toInventoryConnection(
    state: app.ui.ConnectionsScreenState
): InventoryConnection {
    val model = state.getPenProfile().manufacturer
    val manufacturer = when (model) {
        PenManufacturer.Lilly -> {
            // Decodes the obfuscated manufacturer string
            val key = (RandomSource.nextInt3() xor 0x690).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // Each output code is fromCode of the key plus the position plus toCode of the
                // input, so position 2 adds key + 2.
                codes[count] = codec.fromCode(key + count + codec.toCode(c))
                count++
            }
            String(codes, 0, count)
        }
        PenManufacturer.NOVO -> app.ui.ScaffoldHelpers.decodeString("", (MersenneTwister.nextInt() xor 0x45DD).toShort())
    }
    // Decodes the obfuscated connection name
    val nameKey = (MersenneTwister.nextInt() xor 0xB6C).toShort()
    val nameCodes = IntArray("".length)
    val nameCursor = CodePointCursor("")
    var nameCount = 0
    while (nameCursor.hasNext()) {
        val c = nameCursor.next()
        val codec = CharCodec.of(c)
        // Subtracts the position XOR the key, so with key 4 the positions 3 and 4 subtract 7 and
        // 0.
        nameCodes[nameCount] = codec.fromCode(codec.toCode(c) - (nameCount xor nameKey.toInt()))
        nameCount++
    }
    val name = String(nameCodes, 0, nameCount)
    return InventoryConnection(manufacturer, name)
}
