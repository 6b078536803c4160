/*
 * Holds a page number and an enabled flag as navigation arguments, and moves them into and out of
 * a Bundle or a SavedStateHandle. Each key name and text piece is rebuilt at call time by shifting
 * character codes with seeds from helper sources, so a reader finds a value only if it derives the
 * same key string the writer used. An absent key falls back to the constructor defaults,
 * ResourceIds97.DEFAULT_PAGE and true. The handle reader throws when a key is present but holds
 * null.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * 界面参数载体
 */
data class ScreenArgs61(
    val page: Int = ResourceIds97.DEFAULT_PAGE,
    val enabled: Boolean = true
) : NavArgs {

    /**
     * 转换为Bundle
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            // Both offsets for the page key come from the same hash value, xored with different
            // constants.
            putInt(decodeKey2("", (HashConstants.getHash() xor 0xef4).toShort(), (HashConstants.getHash() xor 0x69e1).toShort()), page)
            // 逐字符解码键名
            val enabledSeed = (SeedHolder.seedKey() xor 0x63c).toShort()
            // The array is sized from the source text, and the index counts the characters
            // actually written, which sets the final key length.
            val enabledCodes = IntArray("".length)
            val enabledCursor = CharCursor("")
            var enabledIndex = 0
            while (enabledCursor.hasMore()) {
                val ch = enabledCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Each character drops by twice the seed plus its position, so a seed of 5 shifts
                // the first two characters down by 10 and 11. Short plus Short yields Int, so the
                // sum is not cut to 16 bits.
                enabledCodes[enabledIndex] = codec.fromCode(codec.toCode(ch) - (enabledSeed + enabledSeed + enabledIndex))
                enabledIndex++
            }
            putBoolean(String(enabledCodes, 0, enabledIndex), enabled)
        }
    }

    /**
     * 转换为SavedStateHandle
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            // 逐字符解码键名
            val pageSeed = (RandomSource.nextInt3() xor 0x402d).toShort()
            val pageCodes = IntArray("".length)
            val pageCursor = CharCursor("")
            var pageIndex = 0
            while (pageCursor.hasMore()) {
                val ch = pageCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // The shift starts at three times the seed and grows by one per position, so a
                // seed of 2 gives 6, 7, 8.
                pageCodes[pageIndex] = codec.fromCode(codec.toCode(ch) - (pageSeed * 3 + pageIndex))
                pageIndex++
            }
            set(String(pageCodes, 0, pageIndex), page)
            val enabledBase = (MersenneTwister.nextInt() xor 0x6a1b).toShort()
            val enabledStep = (MersenneTwister.nextInt() xor 0x5f23).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = CharCursor("")
            var enabledIndex = 0
            while (enabledCursor.hasMore()) {
                val ch = enabledCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Position times step is xored with the base, so the shift need not grow steadily;
                // step 3 and base 1 give 1 at position 0 and 2 at position 1.
                enabledCodes[enabledIndex] = codec.fromCode(codec.toCode(ch) - ((enabledIndex * enabledStep) xor enabledBase.toInt()))
                enabledIndex++
            }
            set(String(enabledCodes, 0, enabledIndex), enabled)
        }
    }

    /**
     * 生成文本表示
     */
    override fun toString(): String {
        // 逐字符解码前缀与后缀
        val prefixSeed = (MersenneTwister.nextInt() xor 0x29).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasMore()) {
            val ch = prefixCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            // Prefix characters move up by the seed xored with the position, so seed 4 adds 4,
            // then 5.
            prefixCodes[prefixIndex] = codec.fromCode((prefixSeed.toInt() xor prefixIndex) + codec.toCode(ch))
            prefixIndex++
        }
        // The append order fixes the layout: prefix, page, separator, enabled flag, then the
        // suffix added on return.
        val builder = StringBuilder()
            .append(String(prefixCodes, 0, prefixIndex))
            .append(page)
            .append(decodeText("", (HashConstants.getHash() xor 0x698d).toShort()))
            .append(enabled)
        val suffixSeed = (MersenneTwister.nextInt() xor 0x3b20).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasMore()) {
            val ch = suffixCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            suffixCodes[suffixIndex] = codec.fromCode(suffixSeed + suffixIndex + codec.toCode(ch))
            suffixIndex++
        }
        return builder.append(String(suffixCodes, 0, suffixIndex)).toString()
    }

    companion object {
        /**
         * 从Bundle创建
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs61 {
            // The loader is set before any read, so values unparcelled from this bundle resolve
            // classes through this class's loader.
            bundle.classLoader = ScreenArgs61::class.java.classLoader
            // 逐字符解码键名
            val pageSeed = (RandomSource.nextInt3() xor 0x2f93).toShort()
            val pageCodes = IntArray("".length)
            val pageCursor = CharCursor("")
            var pageIndex = 0
            while (pageCursor.hasMore()) {
                val ch = pageCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Table entries repeat by position modulo the table size; with four entries,
                // position 5 uses entry 1, which is then xored with twice the seed plus the
                // position and added to the code.
                val key = KeyTable.VALUES[pageIndex % KeyTable.VALUES.size]
                pageCodes[pageIndex] = codec.fromCode((key.toInt() xor (pageSeed + pageSeed + pageIndex)) + codec.toCode(ch))
                pageIndex++
            }
            val pageKey = String(pageCodes, 0, pageIndex)
            // A missing key yields the constructor's default, so a bundle without the entry still
            // builds a valid instance.
            val page = if (bundle.containsKey(pageKey))
                bundle.getInt(pageKey)
            else
                ResourceIds97.DEFAULT_PAGE
            val enabledKey = decodeString("", (RandomSource.nextInt3() xor 0x6d03).toShort())
            val enabled = if (bundle.containsKey(enabledKey))
                bundle.getBoolean(enabledKey)
            else
                true
            return ScreenArgs61(page, enabled)
        }

        /**
         * 从SavedStateHandle创建
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs61 {
            val pageKey = decodeWith("", (SeedProviderB.seed() xor 0x6d29).toShort(), (SeedProviderB.seed() xor 0x3876).toShort())
            val page = if (handle.contains(pageKey))
                // A key that exists but maps to null is an error here, not a case for the default.
                handle.get<Int>(pageKey)
                    ?: throw IllegalArgumentException(decryptString("", (MessageSeed.value() xor 0x7e21).toShort()))
            else
                ResourceIds97.DEFAULT_PAGE
            // 逐字符解码键名
            val enabledBase = (RandomSource.nextInt3() xor 0x6cba).toShort()
            val enabledStep = (RandomSource.nextInt3() xor 0x7040).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = CharCursor("")
            var enabledIndex = 0
            while (enabledCursor.hasMore()) {
                val ch = enabledCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val key = KeyTable.VALUES[enabledIndex % KeyTable.VALUES.size]
                // The subtracted amount is the cycling table entry xored with the base plus
                // position times step.
                enabledCodes[enabledIndex] = codec.fromCode(codec.toCode(ch) - (key.toInt() xor (enabledIndex * enabledStep + enabledBase)))
                enabledIndex++
            }
            val enabledKey = String(enabledCodes, 0, enabledIndex)
            val enabled = if (handle.contains(enabledKey))
                // A null under the enabled key throws, with the message text rebuilt character by
                // character inside run.
                handle.get<Boolean>(enabledKey) ?: run {
                    // 逐字符解码错误信息
                    val messageBase = (RandomSource.nextInt3() xor 0x634c).toShort()
                    val messageStep = (RandomSource.nextInt3() xor 0x6272).toShort()
                    val messageCodes = IntArray("".length)
                    val messageCursor = CharCursor("")
                    var messageIndex = 0
                    while (messageCursor.hasMore()) {
                        val ch = messageCursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        // The net shift is step minus base minus position; base 2 and step 5 lower
                        // position 0 by 2 and raise... net +3, then +2 at position 1.
                        messageCodes[messageIndex] = codec.fromCode(codec.toCode(ch) - (messageBase + messageIndex) + messageStep)
                        messageIndex++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageIndex))
                }
            else
                true
            return ScreenArgs61(page, enabled)
        }
    }
}
