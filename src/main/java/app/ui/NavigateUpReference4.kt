/*
 * Wraps NavController.navigateUp as a no-argument Kotlin function reference, with its name and
 * signature strings decoded at construction. Invoking it goes through the keyed dispatcher, which
 * navigates up on the bound receiver.
 */
package app.ui

import androidx.navigation.NavController
import kotlin.jvm.internal.AdaptedFunctionReference

class NavigateUpReference4 private constructor(receiverObject: Any?, signature: String) :
    AdaptedFunctionReference(
        0, // arity
        receiverObject,
        NavController::class.java,
        decodeName(),
        signature,
        8
    ),
    Function0<Any?> {

    // The signature is decoded before the name.
    constructor(receiverObject: Any?) : this(receiverObject, decodeSignature())

    // Calls are routed through a keyed dispatcher; a key that does not reduce to a known case does nothing.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            // The bound receiver must be a NavController, or this cast throws; navigateUp's
            // Boolean result is dropped and Unit is returned.
            5814 -> {
                (receiver as NavController).navigateUp()
                Unit
            }
            else -> null
        }
    }

    override operator fun invoke(): Any? {
        return handle(1071216)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}

/**
 * Each code point maps through its codec from twice the masked key plus the index plus the point's
 * offset, so every input point fills exactly one slot of the result.
 */
private fun decodeSignature(): String {
    val key = (MaskSeed.value() xor 0x563e).toShort().toInt()
    val result = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val cp = iterator.nextCodePoint()
        val decoder = FieldCodec.forCodePoint(cp)
        val offset = decoder.offsetFor(cp)
        result[index] = decoder.mapValue(key + key + index + offset)
        index++
    }
    return String(result, 0, index)
}

/**
 * key is the seed XORed with a constant, written out as bit operations, and key2 is a plain XOR;
 * both are cut to Short and sign-extended before use.
 */
private fun decodeName(): String {
    val seed = OffsetSeed.value()
    val key = ((21358.inv() and seed) or (seed.inv() and 0x536e)).toShort().toInt()
    val key2 = (OffsetSeed.value() xor 0x74e3).toShort().toInt()
    val result = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val cp = iterator.nextCodePoint()
        val decoder = FieldCodec.forCodePoint(cp)
        val offset = decoder.offsetFor(cp)
        result[index] = decoder.mapValue(key + index + offset + key2)
        index++
    }
    return String(result, 0, index)
}
