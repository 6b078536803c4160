/*
 * A zero-argument function reference bound to an InsulinManualDoseDetailViewModel. Invoking it
 * logs a button click through that model's bulkDataLogger and returns Unit. The name and signature
 * passed to FunctionReferenceImpl are built by the companion helpers each time an instance is
 * constructed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class InsulinDoseLogReference(instance: Any?) : FunctionReferenceImpl(0, instance, InsulinManualDoseDetailViewModel::class.java,
    decodeName(),
    decodeSignature(), 0), Function0<Any?> {
   /**
    * The receiver must be an InsulinManualDoseDetailViewModel, or the cast throws
    * ClassCastException.
    */
   override fun invoke(): Any?
{
    val seed = PcgRandom.getSeedInt()
    (this.receiver as InsulinManualDoseDetailViewModel).bulkDataLogger.logButtonClicked(IdRecord("").screenName,
        StringDecoder.decode("", (29109.inv() and seed or (seed.inv() and 0x71B5)).toShort()))
    return Unit
}
    companion object {
        private fun decodeName(): String {
            val seed = SeedSource.nextInt()
            return StringDecoder2.decode("", ((-19034).inv() and seed or (seed.inv() and 0x4A59.inv())).toShort())
        }

        private fun decodeSignature(): String {
            val seed = RandomSource.nextSeed()
            // The bit expression equals seed xor 0xC60, since 3168 is 0xC60; toShort then keeps
            // only the low 16 bits.
            val base = (3168.inv() and seed or (seed.inv() and 0xC60)).toShort()
            val step = (RandomSource.nextSeed() xor 0x5326).toShort()
            val encoded = ""
            // The array is sized by the UTF-16 length, which is never less than the code point
            // count, so length cannot overrun it.
            val chars = IntArray(encoded.length)
            val reader = CodePointIterator(encoded)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each output character adds base, step and its own index to the input's codec
                // value, so equal input characters at different positions give different outputs.
                chars[length] = codec.fromValue(base + length + codec.toValue(codePoint) + step)
                length++
            }
            return String(chars, 0, length)
        }
    }
}
