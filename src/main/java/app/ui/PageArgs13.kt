/*
 * Carries one integer page id between navigation destinations and writes it to, or reads it from,
 * a Bundle or a SavedStateHandle under a key string built at run time. Each public member forwards
 * to a private dispatcher chosen by an integer id: invokeStatic in the companion handles both
 * factories, and invokeInstance handles conversion, equality, hashing and text. Each key is
 * rebuilt on every call by walking a source string one code point at a time. Each code point is
 * shifted by an amount taken from a seed source and its position. Factories fall back to
 * ResourceIds97.DEFAULT_PAGE_ID when the key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PageArgs13(
    val pageId: Int = ResourceIds97.DEFAULT_PAGE_ID
) : NavArgs {

    companion object {
        /**
         * The cast holds because branch 489850 always ends by constructing a PageArgs13.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs13 = invokeStatic(489850, bundle) as PageArgs13

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PageArgs13 = invokeStatic(73487, savedStateHandle) as PageArgs13

        @Suppress("UNCHECKED_CAST")
        private fun invokeStatic(methodId: Int, vararg args: Any?): Any? = when (methodId) {
            489850 -> {
                val bundle = args[0] as Bundle
                // The class loader is set before any read so that values unparcelled from the
                // bundle resolve against this app's classes.
                bundle.setClassLoader(PageArgs13::class.java.classLoader)
                // Decodes the argument key
                val keyMask = (PcgRandom.getSeedInt() xor 0x7ab4).toShort().toInt()
                val keyStep = (PcgRandom.getSeedInt() xor 0x11c9).toShort().toInt()
                // The array is sized by the source's UTF-16 length, which is never less than its
                // code point count, so keyLength stays in bounds.
                val keyChars = IntArray("".length)
                val keyReader = CodePointIterator("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.nextCodePoint()
                    val codec = CharCodec.forChar(codePoint)
                    // Infix xor binds looser than multiplication: at index 2 with step 3 and mask
                    // 1 the shift is 6 xor 1 = 7, added to the code point.
                    keyChars[keyLength] = codec.encode(codec.decode(codePoint) + (keyLength * keyStep xor keyMask))
                    keyLength++
                }
                val key = String(keyChars, 0, keyLength)
                // An absent key gives the default id rather than an error.
                val pageId = if (bundle.containsKey(key)) bundle.getInt(key) else ResourceIds97.DEFAULT_PAGE_ID
                PageArgs13(pageId)
            }
            73487 -> {
                val savedStateHandle = args[0] as SavedStateHandle
                // Decodes the argument key
                val keyOffset = (KeyMaskSource.current() xor 0xffffd1d5.toInt()).toShort().toInt()
                val keyStep = (KeyMaskSource.current() xor 0xffffe2f6.toInt()).toShort().toInt()
                val keyChars = IntArray("".length)
                val keyReader = CodePointIterator("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.nextCodePoint()
                    val codec = CharCodec.forChar(codePoint)
                    // The mask table is cycled by index modulo its size, so an empty table would
                    // throw ArithmeticException.
                    val mask = KeyTable.masks[keyLength % KeyTable.masks.size].toInt()
                    keyChars[keyLength] = codec.encode(codec.decode(codePoint) - ((keyLength * keyStep + keyOffset) xor mask))
                    keyLength++
                }
                val key = String(keyChars, 0, keyLength)
                // Unlike the Bundle path, a present key holding null throws
                // IllegalArgumentException, while an absent key still yields the default.
                val pageId = if (savedStateHandle.contains(key)) savedStateHandle.get<Int>(key) ?: throw IllegalArgumentException(TypographyComposables.decodeString("", (SeedProviderB.nextValue() xor 0x77d0).toShort(), (SeedProviderB.nextValue() xor 0xd89).toShort())) else ResourceIds97.DEFAULT_PAGE_ID
                PageArgs13(pageId)
            }
            else -> null
        }
    }
    fun toBundle(): Bundle = invokeInstance(24495) as Bundle

    fun toSavedStateHandle(): SavedStateHandle = invokeInstance(502090) as SavedStateHandle

    override fun equals(other: Any?): Boolean = invokeInstance(1153054, other) as Boolean

    override fun hashCode(): Int = invokeInstance(287259) as Int

    override fun toString(): String = invokeInstance(646376) as String

    @Suppress("UNCHECKED_CAST")
    private fun invokeInstance(methodId: Int, vararg args: Any?): Any? = when (methodId) {
        // Equality rests only on pageId, matching the hash in branch 287259.
        1153054 -> this === args[0] || args[0] is PageArgs13 && pageId == (args[0] as PageArgs13).pageId
        287259 -> pageId.hashCode()
        646376 -> {
            // Decodes the label prefix
            val labelOffset = (SeededRandom2.nextSecureInt() xor 0x1c30).toShort().toInt()
            val labelChars = IntArray("".length)
            val labelReader = CodePointIterator("")
            var labelLength = 0
            while (labelReader.hasNext()) {
                val codePoint = labelReader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // The shift is three times the offset plus the index: offset 2 at index 1 gives 7.
                labelChars[labelLength] = codec.encode(codec.decode(codePoint) - (labelOffset + labelOffset + labelOffset + labelLength))
                labelLength++
            }
            // Text form is the built prefix, pageId in decimal, then a suffix from
            // StringUnmasker.unmask.
            String(labelChars, 0, labelLength) + pageId + StringUnmasker.unmask(" ", (PcgRandom.getSeedInt() xor 0x5761).toShort(), (PcgRandom.getSeedInt() xor 0x294a).toShort())
        }
        24495 -> {
            val result = Bundle()
            // Decodes the argument key
            val keyOffset = (SeededRandom2.nextSecureInt() xor 0x3a55).toShort().toInt()
            val keyShift = (SeededRandom2.nextSecureInt() xor 0x25c8).toShort().toInt()
            val keyChars = IntArray("".length)
            val keyReader = CodePointIterator("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Offset 5, shift 2, index 3 adds 5 + 3 − 2 = 6 to the code point.
                keyChars[keyLength] = codec.encode(keyOffset + keyLength + codec.decode(codePoint) - keyShift)
                keyLength++
            }
            // fromBundle recovers pageId only if its own key construction yields this same string.
            result.putInt(String(keyChars, 0, keyLength), pageId)
            result
        }
        502090 -> {
            val result = SavedStateHandle()
            // Decodes the argument key
            val keyOffset = (SeedProviderB.nextValue() xor 0x548e).toShort().toInt()
            val keyChars = IntArray("".length)
            val keyReader = CodePointIterator("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // The subtracted amount is twice the offset plus the index.
                keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (keyOffset + keyOffset + keyLength))
                keyLength++
            }
            result.set(String(keyChars, 0, keyLength), pageId)
            result
        }
        else -> null
    }

}
