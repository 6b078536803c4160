/*
 * Rebuilds RouteArgs2 from a navigation Bundle holding an optional string argument and an int
 * argument. Both lookup keys are computed on each call. A missing string key yields null, and a
 * missing int key yields NavArgDefaults.DEFAULT_INT_ARG.
 */
package app.ui

import android.os.Bundle

object NavArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RouteArgs2 {
        // Makes the Bundle unmarshal its stored values with the class loader that loaded
        // RouteArgs2.
        bundle.classLoader = RouteArgs2::class.java.classLoader
        val stringKey = StringDecoder.decode("", (StringSeed.seed() xor 0x6d3).toShort())
        val keyIdResString = if (bundle.containsKey(stringKey)) bundle.getString(stringKey) else null

        // The key of the int argument is decoded at runtime.
        val shift = (CharShiftSeed.seed() xor 0x781c).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each code point's code is raised by three times shift plus its index before it is
            // converted back.
            codePoints[index] = codec.fromCode(shift + shift + shift + index + codec.toCode(codePoint))
            index++
        }
        val intKey = String(codePoints, 0, index)
        val keyInt = if (bundle.containsKey(intKey)) bundle.getInt(intKey) else NavArgDefaults.DEFAULT_INT_ARG

        return RouteArgs2(keyIdResString, keyInt)
    }
}
