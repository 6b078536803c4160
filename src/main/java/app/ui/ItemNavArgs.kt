/*
 * Holds a page number and an enabled flag as navigation arguments, and converts them to and from a
 * Bundle or a SavedStateHandle. Every instance member passes a numeric id to the private dispatch,
 * and each companion factory passes one to dispatchStatic. Both take the id modulo a divisor built
 * from RandomSource.nextInt3() and branch on the remainder, returning null when no branch matches.
 * Key strings are built at runtime by decodeKey or a decoder object, from values drawn from seed
 * sources.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields have defaults, so the class can be built with no arguments; page falls back to
 * ResourceIds97.defaultPage.
 */
class ItemNavArgs(@JvmField val page: Int = ResourceIds97.defaultPage,
                  @JvmField val enabled: Boolean = true) : NavArgs {

    /**
     * The result is cast to Bundle, so a null from an unmatched remainder makes the cast fail.
     */
    fun toBundle(): Bundle = dispatch(306155) as Bundle

    fun toSavedStateHandle(): SavedStateHandle = dispatch(1175622) as SavedStateHandle

    fun getPageCopy(): Int = dispatch(551071) as Int

    fun getPageValue(): Int = dispatch(24495) as Int

    fun isEnabledCopy(): Boolean = dispatch(195938) as Boolean

    fun isEnabledValue(): Boolean = dispatch(820486) as Boolean

    /**
     * Forwards any id and arguments straight to dispatch, with no cast on the result.
     */
    fun invokeMember(id: Int, vararg params: Any?): Any? = dispatch(id, *params)

    override fun equals(other: Any?): Boolean = dispatch(626476, other) as Boolean

    override fun hashCode(): Int = dispatch(887313) as Int

    override fun toString(): String = dispatch(781082) as String

    // Member calls are routed by id through a selector keyed at runtime.
    private fun dispatch(id: Int, vararg params: Any?): Any? = when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        // For example, page 2 with enabled true gives 2 * 31 + 1231 = 1293, since Boolean.hashCode
        // is 1231 for true.
        5601 -> page.hashCode() * 31 + enabled.hashCode()
        // Two objects match when they are the same reference, or when both are ItemNavArgs with
        // equal page and enabled values.
        1930 -> this === params[0] || params[0] is ItemNavArgs && page == (params[0] as ItemNavArgs).page && enabled == (params[0] as ItemNavArgs).enabled
        5 -> Bundle().also {
            // toShort keeps the low 16 bits and toInt sign-extends them, so s lies in
            // -32768..32767; each key code point then gets 2s plus its index added.
            val s = (PcgRandom.getSeedInt() xor 0x7697).toShort().toInt()
            it.putInt(decodeKey("") { value, n -> value + s + s + n }, page)
            it.putBoolean(DualKeyDecoder.decode("", (SeededRandom2.nextSecureInt() xor 0x3fe1).toShort(), (SeededRandom2.nextSecureInt() xor 0x15b7).toShort()), enabled)
        }
        9584 -> run {
            val s = (SeedProviderB.nextValue() xor 0xffff8d47.toInt()).toShort().toInt()
            val s1 = (SeedProviderB.nextValue() xor 0xffffb295.toInt()).toShort().toInt()
            // Picks the KEYS entry by index modulo KEYS.size, so keys longer than the table wrap
            // around it.
            val head = decodeKey("") { value, n -> value + (ParcelUtils.KEYS[n % ParcelUtils.KEYS.size].toInt() xor (s + s + n * s1)) }
            val s2 = (HashConstants.getHash() xor 0x1e63).toShort().toInt()
            val s3 = (HashConstants.getHash() xor 0x2c64).toShort().toInt()
            val middle = decodeKey("") { value, n -> value + (n * s3 xor s2) }
            "$head$page$middle$enabled${TextDecoder.decode("", (HashConstants.getHash() xor 0x25af).toShort())}"
        }
        6 -> SavedStateHandle().also {
            it[KeyDecoder.decode("", (PcgRandom.getSeedInt() xor 0x34ff).toShort())] = page
            val s = (SeededRandom2.nextSecureInt() xor 0x7178).toShort().toInt()
            it[decodeKey("") { value, n -> value - ((s + n) xor ParcelUtils.KEYS[n % ParcelUtils.KEYS.size].toInt()) }] = enabled
        }
        // Remainders 1 and 3 both return page, and 2 and 4 both return enabled, so each pair of
        // getters yields the same value.
        1, 3 -> page
        2, 4 -> enabled
        else -> null
    }

    /**
     * Builds instances through dispatchStatic, which uses the same remainder selector as dispatch.
     */
    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg params: Any?): Any? = when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            11 -> run {
                val args = params[0] as ItemNavArgs
                val page = params[1] as Int
                val enabled = params[2] as Boolean
                val mask = params[3] as Int
                // With mask 2, bit 0 is clear, so the new object takes the page argument, while
                // bit 1 is set, so it keeps args.enabled.
                ItemNavArgs(if ((mask and 1) != 0) args.page else page, if ((mask and 2) != 0) args.enabled else enabled)
            }
            12 -> run {
                val bundle = params[0] as Bundle
                // Sets the class loader on the bundle before any key is read from it.
                bundle.classLoader = ItemNavArgs::class.java.classLoader
                val s1 = (SeededRandom2.nextSecureInt() xor 0xaf6).toShort().toInt()
                val pageKey = decodeKey("") { value, n -> value - (s1 + s1 + s1 + n) }
                // A missing key falls back to the same defaults the constructor uses.
                val page = if (bundle.containsKey(pageKey)) { bundle.getInt(pageKey) } else { ResourceIds97.defaultPage }
                val s3 = (SeedProviderB.nextValue() xor 0xffffbf45.toInt()).toShort().toInt()
                val s4 = (SeedProviderB.nextValue() xor 0xffff8110.toInt()).toShort().toInt()
                val enabledKey = decodeKey("") { value, n -> value - (n * s4 xor s3) }
                val enabled = if (bundle.containsKey(enabledKey)) { bundle.getBoolean(enabledKey) } else { true }
                ItemNavArgs(page, enabled)
            }
            13 -> run {
                val savedStateHandle = params[0] as SavedStateHandle
                val pageKey = LabelDecoder.decode("", (SeededRandom2.nextSecureInt() xor 0x4709).toShort())
                val page: Int = if (savedStateHandle.contains(pageKey)) {
                    // A key that is present but holds null throws IllegalArgumentException, while
                    // an absent key yields the default.
                    savedStateHandle.get<Int>(pageKey) ?: throw IllegalArgumentException(run {
                        val s2 = (RandomSource.nextInt3() xor 0x19f5).toShort().toInt()
                        decodeKey("") { value, n -> value + s2 + n }
                    })
                } else { ResourceIds97.defaultPage }
                val keyShift = (KeySource.nextKey() xor 0x2c26).toShort().toInt()
                val enabledKey = decodeKey("") { value, n -> value - (keyShift xor n) }
                val enabled: Boolean = if (savedStateHandle.contains(enabledKey)) {
                    savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(run {
                        val s4 = (RandomSource.nextInt3() xor 0xdfd).toShort().toInt()
                        val s5 = (RandomSource.nextInt3() xor 0x2ca2).toShort().toInt()
                        decodeKey("") { value, n -> value - (s4 + n) - s5 }
                    })
                } else { true }
                ItemNavArgs(page, enabled)
            }
            else -> null
        }

        /** Copies [args]; bit 0 of [mask] keeps its page, bit 1 keeps its enabled flag. */
        @JvmStatic
        fun copyWithDefaults(args: ItemNavArgs, page: Int, enabled: Boolean, mask: Int, marker: Any?) = dispatchStatic(244931, args, page, enabled, mask, marker) as ItemNavArgs

        @JvmStatic
        fun fromBundle(bundle: Bundle) = dispatchStatic(1004184, bundle) as ItemNavArgs

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = dispatchStatic(453115, savedStateHandle) as ItemNavArgs

    }

}

/** Decodes an encoded key code point by code point, mapping each value together with its index. */
private inline fun decodeKey(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized to the UTF-16 length, which is never less than the number of code points,
    // and only the first n entries are used.
    val out = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var n = 0
    while (cursor.hasMore()) {
        val c = cursor.nextChar()
        val codec = GlyphCodec.forChar(c)
        // Each character is turned into a value by its own codec, transformed together with its
        // position, and mapped back by the same codec.
        out[n] = codec.fromValue(transform(codec.toValue(c), n))
        n++
    }
    return String(out, 0, n)
}
