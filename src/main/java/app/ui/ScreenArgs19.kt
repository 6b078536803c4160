/*
 * Carries two screen arguments, a Boolean enabled flag and an Int page index, and as a NavArgs
 * type converts them to and from a Bundle and a SavedStateHandle. Every public method, including
 * equals, hashCode and toString, forwards a fixed number to dispatch. The companion factories
 * forward theirs to dispatchStatic. Both reduce that number modulo a value built from
 * RandomSource.nextInt3() and run the matching branch, returning null when no branch matches. Map
 * keys and the toString text are assembled at call time by character loops and decoder helpers.
 * The writing and reading sides must therefore derive the same keys for a round trip to restore
 * both values.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields default to the values that fromBundle and fromSavedStateHandle fall back on for an
 * absent key, true and ResourceIds97.DEFAULT_PAGE_INDEX, so a missing entry and a
 * default-constructed instance agree.
 */
class ScreenArgs19(
    @JvmField val enabled: Boolean = true,
    @JvmField val pageIndex: Int = ResourceIds97.DEFAULT_PAGE_INDEX
) : NavArgs {
    fun toBundle(): Bundle = dispatchPublic(991931) as Bundle
    fun toSavedStateHandle(): SavedStateHandle = dispatchPublic(1126638) as SavedStateHandle
    /**
     * The Any? result is cast back to Boolean, so the branch chosen for this selector has to
     * return a Boolean.
     */
    fun enabledValue(): Boolean = dispatchPublic(404119) as Boolean
    fun pageIndexValue(): Int = dispatchPublic(906207) as Int
    fun enabledFlag(): Boolean = dispatchPublic(526582) as Boolean
    fun pageIndexInt(): Int = dispatchPublic(979682) as Int

    /**
     * Passes other as the only vararg, which the comparison branch reads as args[0].
     */
    override fun equals(other: Any?): Boolean = dispatch(932626, other) as Boolean

    override fun hashCode(): Int = dispatch(1168971) as Int

    override fun toString(): String = dispatch(842312) as String

    // Every member is routed here; the selector is reduced modulo a runtime key.
    private fun dispatch(
        selector: Int,
        vararg args: Any?,
    ): Any? {
        // The divisor is recomputed on every call from RandomSource.nextInt3() xor a fixed mask,
        // so the branch taken depends on that value; Kotlin's % gives a remainder with the sign of
        // the selector.
        when (selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())) {
            // Branches 1 and 4 both return enabled and branches 2 and 3 both return pageIndex, so
            // two selectors reach each field.
            1 -> return enabled
            2 -> return pageIndex
            3 -> return pageIndex
            4 -> return enabled
            5 -> {
                val bundle = Bundle()
                // Narrowing to Short keeps only the low 16 bits of the xor result for the key
                // arithmetic.
                val flagShift = (SeededRandom2.nextSecureInt() xor 0x5d4b).toShort()
                // Key characters are decoded one code point at a time.
                val flagKey = IntArray("".length)
                val flagCursor = CodePointCursor("")
                var flagLength = 0
                while (flagCursor.hasMore()) {
                    val codePoint = flagCursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Each output character is the decoded code point plus (position xor shift);
                    // at position 2 with shift 5, 2 xor 5 = 7 is added.
                    flagKey[flagLength] = codec.encode((flagLength xor flagShift.toInt()) + decoded)
                    flagLength++
                }
                // Only the first flagLength entries form the key, because the array is sized by
                // the source length but filled one code point at a time.
                bundle.putBoolean(String(flagKey, 0, flagLength), enabled)
                val pageSeed = SeedHolder.seedKey()
                // fromBundle must derive this same string for its getInt lookup to find the page
                // index.
                bundle.putInt(PageKeyDecoder.decode("", (pageSeed xor 0x30c4).toShort()), pageIndex)
                return bundle
            }
            6 -> {
                // Both fields go in through the indexing set operator, as plain Boolean and Int
                // entries under keys derived at call time.
                val handle = SavedStateHandle()
                val flagSeed = RandomSource.nextInt3()
                handle[FlagKeyDecoder.decode("", (flagSeed xor 0x1880).toShort())] = enabled
                val indexSeed = SeedHolder.seedKey()
                handle[IndexKeyDecoder.decode("", (indexSeed xor 0x3377).toShort())] = pageIndex
                return handle
            }
            5601 -> {
                // Uses 31 times the Boolean hash plus pageIndex; for enabled = true (hash 1231)
                // and pageIndex = 3 this gives 31 * 1231 + 3 = 38164.
                var result = enabled.hashCode()
                result = 31 * result + pageIndex
                return result
            }
            9584 -> {
                // The text is assembled as prefix, enabled, separator, pageIndex, suffix in that
                // order.
                val enabledLocal = enabled
                val pageIndexLocal = pageIndex
                val builder = StringBuilder()
                val prefixShift = (SeedHolder.seedKey() xor 0xbe6).toShort()
                val prefixOffset = (SeedHolder.seedKey() xor 0x3fc8).toShort()
                val prefix = IntArray("".length)
                val prefixCursor = CodePointCursor("")
                var prefixLength = 0
                while (prefixCursor.hasMore()) {
                    val codePoint = prefixCursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Each prefix character is the decoded code point minus (prefixShift plus
                    // position) minus prefixOffset; with shift 4, offset 1 at position 2, 4 + 2 +
                    // 1 = 7 is subtracted.
                    prefix[prefixLength] = codec.encode(decoded - (prefixShift.toInt() + prefixLength) - prefixOffset.toInt())
                    prefixLength++
                }
                builder.append(String(prefix, 0, prefixLength)).append(enabledLocal)
                val separatorShift = (HashConstants.getHash() xor 0x7002).toShort()
                val separator = IntArray("".length)
                val separatorCursor = CodePointCursor("")
                var separatorLength = 0
                while (separatorCursor.hasMore()) {
                    val codePoint = separatorCursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Here the shift is added twice plus the position; with separatorShift 3 at
                    // position 1 the code point grows by 3 + 3 + 1 = 7.
                    separator[separatorLength] = codec.encode(separatorShift.toInt() + separatorShift.toInt() + separatorLength + decoded)
                    separatorLength++
                }
                builder.append(String(separator, 0, separatorLength)).append(pageIndexLocal)
                val suffixFirstSeed = HashConstants.getHash()
                val suffixSecondSeed = HashConstants.getHash()
                // The suffix decoder takes two Short seeds, each from its own
                // HashConstants.getHash() call, and its output closes the string.
                return builder.append(
                    SuffixDecoder.decode("", (suffixFirstSeed xor 0x5812).toShort(), (suffixSecondSeed xor 0x4674).toShort())
                ).toString()
            }
            1930 -> {
                val other = args[0]
                // Comparing an instance with itself returns true before any field is read.
                if (this === other) {
                    return true
                }
                // A null or any other type returns false here, so only another ScreenArgs19 can
                // compare equal.
                if (other !is ScreenArgs19) {
                    return false
                }
                val otherArgs = other
                // Fields are checked in declaration order and the first mismatch returns false.
                if (enabled != otherArgs.enabled) {
                    return false
                }
                if (pageIndex != otherArgs.pageIndex) {
                    return false
                }
                return true
            }
        }
        return null
    }

    /**
     * Selector and arguments pass to dispatch unchanged, with the vararg spread back out.
     */
    fun dispatchPublic(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    companion object {
        // Reads both arguments from a Bundle, using true and ResourceIds97.DEFAULT_PAGE_INDEX for
        // any absent key.
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs19 = dispatchStatic(48996, bundle) as ScreenArgs19

        // Reads both arguments from a SavedStateHandle; an entry that is present but holds null
        // raises IllegalArgumentException instead of taking the default.
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs19 = dispatchStatic(1053169, handle) as ScreenArgs19

        // Returns a new instance, where mask bit 1 takes enabled from instance and mask bit 2
        // takes pageIndex from instance, otherwise the passed values are used.
        @JvmStatic
        fun copyWithDefaults(
            instance: ScreenArgs19,
            enabled: Boolean,
            pageIndex: Int,
            mask: Int,
            marker: Any?
        ): ScreenArgs19 = dispatchStatic(1077659, instance, enabled, pageIndex, mask, marker) as ScreenArgs19

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            // Uses the same runtime divisor formula as dispatch to pick a branch.
            when (selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())) {
                11 -> {
                    val baseInstance = args[0] as ScreenArgs19
                    var enabled = args[1] as Boolean
                    var pageIndex = args[2] as Int
                    val maskHint = args[3] as Int
                    val marker = args[4]
                    // With mask 3 both fields come from baseInstance, with mask 0 both come from
                    // the arguments, and with mask 2 the passed enabled is kept while pageIndex
                    // comes from baseInstance.
                    if ((maskHint and 1) != 0) {
                        enabled = baseInstance.enabled
                    }
                    if ((maskHint and 2) != 0) {
                        pageIndex = baseInstance.pageIndex
                    }
                    return ScreenArgs19(enabled, pageIndex)
                }

                12 -> {
                    val receivedBundle = args[0] as Bundle
                    // The class loader is set before any read, so values unparcelled from this
                    // bundle resolve against this class's loader.
                    receivedBundle.classLoader = ScreenArgs19::class.java.classLoader
                    val flagShift = (SeedRandom.nextInt() xor (-10561)).toShort()
                    val flagKey = IntArray("".length)
                    val flagCursor = CodePointCursor("")
                    var flagLength = 0
                    while (flagCursor.hasMore()) {
                        val codePoint = flagCursor.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // Each key character is the decoded code point minus (flagShift plus
                        // position); with flagShift 10 at position 3 the code point drops by 13.
                        flagKey[flagLength] = codec.encode(codec.decode(codePoint) - (flagShift.toInt() + flagLength))
                        flagLength++
                    }
                    val enabledKey = String(flagKey, 0, flagLength)
                    val enabled =
                        if (receivedBundle.containsKey(enabledKey)) {
                            receivedBundle.getBoolean(enabledKey)
                        } else {
                            true
                        }
                    val indexBase = (SeedRandom.nextInt() xor (-8742)).toShort()
                    val indexStep = (SeedRandom.nextInt() xor (-31418)).toShort()
                    val indexKeyChars = IntArray("".length)
                    val indexCursor = CodePointCursor("")
                    var indexLength = 0
                    while (indexCursor.hasMore()) {
                        val codePoint = indexCursor.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // The modulo makes table entries repeat every KeyTable.VALUES.size
                        // positions.
                        val tableValue = KeyTable.VALUES[indexLength % KeyTable.VALUES.size]
                        val offset = indexLength * indexStep.toInt() + indexBase.toInt()
                        // The amount subtracted is the table entry xor (position times indexStep
                        // plus indexBase); with entry 6, step 2, base 1 at position 1, 6 xor 3 =
                        // 5.
                        indexKeyChars[indexLength] = codec.encode(decoded - (tableValue.toInt() xor offset))
                        indexLength++
                    }
                    val pageIndexKey = String(indexKeyChars, 0, indexLength)
                    val pageIndex =
                        if (receivedBundle.containsKey(pageIndexKey)) {
                            receivedBundle.getInt(pageIndexKey)
                        } else {
                            ResourceIds97.DEFAULT_PAGE_INDEX
                        }
                    return ScreenArgs19(enabled, pageIndex)
                }

                13 -> {
                    val handle = args[0] as SavedStateHandle
                    val enabledKey = StateFlagKeyDecoder.decode(
                        "",
                        (SeedRandom.nextInt() xor (-7955)).toShort(),
                        (SeedRandom.nextInt() xor (-3611)).toShort()
                    )
                    val enabled: Boolean =
                        if (handle.contains(enabledKey)) {
                            // A key mapped to null throws with a message from MessageDecoder; the
                            // default true applies only when the key is missing.
                            handle.get<Boolean>(enabledKey)
                                ?: throw IllegalArgumentException(MessageDecoder.decode("", (SeededRandom2.nextSecureInt() xor 0xd38).toShort()))
                        } else {
                            true
                        }
                    val pageIndexKey = StateIndexKeyDecoder.decode("", (SeedRandom.nextInt() xor (-15654)).toShort())
                    val pageIndex: Int =
                        if (handle.contains(pageIndexKey)) {
                            // A null Int value builds its message by subtracting (position times
                            // messageStep) xor messageBase from each code point, then throws.
                            handle.get<Int>(pageIndexKey) ?: run {
                                val messageBase = (MersenneTwister.nextInt() xor 0x6d4f).toShort()
                                val messageStep = (MersenneTwister.nextInt() xor 0x2cc5).toShort()
                                val message = IntArray("".length)
                                val messageCursor = CodePointCursor("")
                                var messageLength = 0
                                while (messageCursor.hasMore()) {
                                    val codePoint = messageCursor.nextCodePoint()
                                    val codec = CharCodec.of(codePoint)
                                    message[messageLength] = codec.encode(
                                        codec.decode(codePoint) - ((messageLength * messageStep.toInt()) xor messageBase.toInt())
                                    )
                                    messageLength++
                                }
                                throw IllegalArgumentException(String(message, 0, messageLength))
                            }
                        } else {
                            ResourceIds97.DEFAULT_PAGE_INDEX
                        }
                    // Both values are settled before construction, so a thrown exception leaves no
                    // partly built instance.
                    return ScreenArgs19(enabled, pageIndex)
                }
            }
            // A remainder with no branch returns null; the factories cast the result to
            // ScreenArgs19, so they rely on one of the branches above being taken.
            return null
        }
    }
}
