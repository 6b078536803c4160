/*
 * Wraps AddEditActivityViewModel.onPhotoUpload as a one-argument function reference bound to a
 * view model receiver, with its name and signature strings decoded at construction. Invoking it
 * sends the argument through the keyed dispatcher, which casts it to PhotoInfo, hands it to the
 * view model and returns Unit.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class PhotoUploadReference5 private constructor(receiverObject: Any?, signature: String) :
    FunctionReferenceImpl(
        1, // arity
        receiverObject,
        AddEditActivityViewModel::class.java,
        decodeName(),
        signature,
        0
    ),
    Function1<Any?, Any?> {

    // The signature is decoded before the name.
    constructor(receiverObject: Any?) : this(receiverObject, decodeSignature())

    // Calls are routed through a keyed dispatcher; a key that does not reduce to a known case does nothing.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5815 -> {
                // Anything other than a non-null PhotoInfo makes this cast throw before the view
                // model is reached.
                val info = args[0] as PhotoInfo
                (receiver as AddEditActivityViewModel).onPhotoUpload(info)
                Unit
            }
            else -> null
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        return handle(177259, p1)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}

/**
 * Both keys come from SeedRandom.nextInt draws, each XORed with a constant through bit operations.
 * Each code point maps from key plus index plus its codec offset, minus key2.
 */
private fun decodeSignature(): String {
    val seed = SeedRandom.nextInt()
    val key = (((-1838).inv() and seed) or (seed.inv() and 0x72d.inv())).toShort().toInt()
    val seed2 = SeedRandom.nextInt()
    val key2 = ((seed2 or -25494) and (seed2.inv() or (-25494).inv())).toShort().toInt()
    val result = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val cp = iterator.nextCodePoint()
        val decoder = FieldCodec.forCodePoint(cp)
        result[index] = decoder.mapValue(key + index + decoder.offsetFor(cp) - key2)
        index++
    }
    return String(result, 0, index)
}

/**
 * Each output is mapped from the codec offset minus the sum of twice the key and the index.
 */
private fun decodeName(): String {
    val key = (KeySeed.value() xor 0x374d).toShort().toInt()
    val result = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val cp = iterator.nextCodePoint()
        val decoder = FieldCodec.forCodePoint(cp)
        val offset = decoder.offsetFor(cp)
        result[index] = decoder.mapValue(offset - (key + key + index))
        index++
    }
    return String(result, 0, index)
}
