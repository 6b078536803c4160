/*
 * Wraps a bound function reference to EventSettingsViewModel; invoking it logs a button click
 * through the view model's bulk data logger. The name and signature handed to
 * FunctionReferenceImpl come from companion helpers that shift each code point of a source string
 * by key-derived amounts. Both are computed before the superclass is constructed. Invocation
 * passes a fixed id to a dispatcher that runs the logging branch only for remainder 5814 of the
 * DispatchKey-derived modulus and returns null otherwise.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import kotlin.jvm.internal.FunctionReferenceImpl

class EventSettingsLogFunction private constructor(receiver: Any?, signature: String) :
    FunctionReferenceImpl(0, receiver, EventSettingsViewModel::class.java, decodeName(), signature, 0), Function0<Any?> {

    /**
     * The public constructor computes the signature per instance and passes the receiver on as the
     * reference's bound receiver.
     */
    constructor(receiver: Any?) : this(receiver, decodeSignature())

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            5814 -> {
                // The receiver must be an EventSettingsViewModel, or this cast throws
                // ClassCastException.
                val viewModel = this.receiver as EventSettingsViewModel
                val bulkDataLogger: IDexBulkDataLogger = viewModel.bulkDataLogger
                val groupLabel = viewModel.eventsContentStringCollection.actionLabelF
                val itemLabel = viewModel.eventsContentStringCollection.itemLabel
                val keySeed = LogLabelKeySeed.get()
                // Because 25976 is 0x6578, (keySeed or 0x6578) and (keySeed.inv() or 25976.inv())
                // equals keySeed xor 0x6578; the label joins groupLabel, the infix text and
                // itemLabel in that order.
                val label = groupLabel + InfixStringDecoder.decode("", ((keySeed or 0x6578) and (keySeed.inv() or 25976.inv())).toShort(),
                        (LogLabelKeySeed.get() xor 0x1a4).toShort()) + itemLabel
                // The click is attributed to the screenName of a newly constructed
                // EventSettingsScreen.
                bulkDataLogger.logButtonClicked(EventSettingsScreen().screenName, label)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Any? = dispatch(703836)

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    companion object {
        // Decodes the reference signature.
        private fun decodeSignature(): String {
            // The shift (key and key) + (key or key) + index reduces to 2 * key + index, and
            // (index and 1) + (index or 1) is index + 1; for key 3, the code point at index 4 is
            // lowered by 10.
            val key = (SignatureKeySeed.get() xor 0x34f6).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(codec.decode(codePoint) - ((key and key) + (key or key) + index))
                index = (index and 1) + (index or 1)
            }
            return String(codes, 0, index)
        }

        // Decodes the reference name.
        private fun decodeName(): String {
            // The carry loop doubles key, so shift is 3 * key, and (shift and index) + (shift or
            // index) subtracts 3 * key + index; the trailing loop adds 1 to index. With key 2 and
            // index 1, a decoded 50 becomes 43.
            val key = (SeedRandom.nextInt() xor 0xffffeeed.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                var sum = key
                var carry = key
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val shift = sum + key
                codes[index] = codec.encode(decoded - ((shift and index) + (shift or index)))
                var increment = 1
                while (increment != 0) {
                    val partial = index xor increment
                    increment = (index and increment) shl 1
                    index = partial
                }
            }
            return String(codes, 0, index)
        }
    }
}
