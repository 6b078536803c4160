/*
 * Provides a composable lambda object that renders BtoLogDoseBottomSheetComposeScreen with
 * constant arguments and a string assembled from code points at run time. It also offers static
 * helpers that return Unit or null. Every entry point goes through a dispatcher that takes the
 * remainder of an id against a divisor derived from DispatchKey and runs the branch for that
 * remainder. An id whose remainder has no branch yields null. invoke and invokeById use the
 * composable dispatcher, while the three no-op helpers use staticDispatch.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit

object BtoLogDoseLambda : Function2<Any?, Any?, Any?> {
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // The branch depends on id modulo (0xbe4e639f xor DispatchKey.get()), so the fixed ids
        // passed by invoke and the helpers pick a branch only together with that key value; a key
        // that makes the divisor zero throws ArithmeticException.
        when (id % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            5816 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // changed + 11 - (changed or 0xb) equals changed and 0xb, because a + b - (a or b)
                // is a and b. For example, changed 2 gives 2 + 11 - 11 = 2 and allows skipping,
                // while changed 3 gives 3 and forces composition.
                if (changed + 11 - (changed or 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alertCategory = AlertCategory.CompletePositiveTermination
                    val insulinType = BtoInsulinType.GLARGINE_U100
                    val insulinUnit = BtoInsulinUnit.UNITS
                    val providerFunction = ProviderFunction7()
                    val secondaryDefaultSupplier = SecondaryDefaultSupplier()
                    val defaultValueSupplier = DefaultValueSupplier3()
                    // toShort().toInt() keeps only the low 16 bits of the xor and sign-extends
                    // them, so baseKey lies in -32768..32767; the offset key below is narrowed the
                    // same way.
                    val baseKey = (SeedRandom.nextInt() xor 0xffffdf81.toInt()).toShort().toInt()
                    val seed = SeedRandom.nextInt()
                    val offsetKey = (((-31153).inv() and seed) or (seed.inv() and 0x79b0.inv())).toShort().toInt()
                    // Decodes the embedded string.
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        var sum = baseKey
                        var carry = index
                        // The carry loop adds index to baseKey using xor and shifted and, stopping
                        // when no carry remains, so each code point is shifted by baseKey + index
                        // + offsetKey; with baseKey 5, index 2 and offsetKey 1, a decoded 100
                        // becomes 108.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.encode(sum + decoded + offsetKey)
                        index++
                    }
                    // The string takes only the first index entries of codes, one per code point
                    // the iterator produced.
                    BtoLogDoseBottomSheetComposeScreenKt.BtoLogDoseBottomSheetComposeScreen(alertCategory, providerFunction, 10, insulinUnit, insulinType,
                            secondaryDefaultSupplier, String(codes, 0, index), defaultValueSupplier, false, false, composer, 115043766,
                            512)
                }
                return Unit
            }
            else -> return null
        }
    }

    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? {
        // Unlike dispatch, this ignores args and returns Unit for remainders 3, 4 and 5, otherwise
        // null.
        val result: Unit
        when (id % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            3 -> result = Unit
            4 -> result = Unit
            5 -> result = Unit
            else -> return null
        }
        return result
    }

    /**
     * Each helper casts the result to Unit?, so it yields Unit only when its fixed id lands on a
     * handled remainder.
     */
    @JvmStatic
    fun noOpAction(): Unit? = staticDispatch(587812) as Unit?

    @JvmStatic
    fun noOpSecondaryAction(): Unit? = staticDispatch(355139) as Unit?

    @JvmStatic
    fun noOpTertiaryAction(): Unit? = staticDispatch(244923) as Unit?

    override fun invoke(composer: Any?, changed: Any?): Any? = dispatch(887528, composer, changed)

    /**
     * A caller-chosen id reaching the render branch must come with a Composer and a Number in
     * args, or the casts there throw.
     */
    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
