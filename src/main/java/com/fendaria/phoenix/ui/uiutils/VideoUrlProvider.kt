/*
 * Supplies video URLs and a unit label for screens. getVideoUrl starts a mutable holder with the
 * stored recoverable-error URL, then blocks while fetchVideoUrl, given this provider, the screen
 * and the holder, may replace it. getLocalVideoUrl and getUnitString build their text at runtime:
 * each literal character's codec value is shifted by seed-derived keys and by its position. The
 * class has no mutable fields of its own.
 */
package com.fendaria.phoenix.ui.uiutils

import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.util.G7SharedPrefs
import app.ui.AssetBuild
import app.ui.CharCursor
import app.ui.GlyphCodec
import app.ui.KeyTable
import app.ui.RuntimeSeed
import app.ui.SessionSeed
import app.ui.StringDecoder
import app.ui.fetchVideoUrl
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

class VideoUrlProvider(
    private val g7SharedPrefs: G7SharedPrefs,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val gcsRepository: IGcsRepository,
) {
    /** Get the URL for the remote video to play with the content of this screen */
    fun getVideoUrl(screen: String): String {
        // Falls back to the last stored URL when no newer one is found
        val videoUrl = Ref.ObjectRef<String>()
        // orEmpty makes the starting value an empty string when no URL is stored.
        videoUrl.element = g7SharedPrefs.getRecoverableErrorUrl().orEmpty()
        // The GCS URL list names the video of each screen (fetchVideoUrl)
        runBlocking {
            // runBlocking holds the calling thread until fetchVideoUrl finishes. The holder is
            // passed so the callee can replace its element, and whatever it holds afterwards is
            // returned.
            fetchVideoUrl(this@VideoUrlProvider, screen, videoUrl)
        }
        return videoUrl.element
    }

    /**
     * Joins prefix, separator, fileName, separator and AssetBuild.version in that order when
     * screen equals the decoded name. Any other screen gets an empty string.
     */
    fun getLocalVideoUrl(fileName: String, screen: String): String {
        // The literals below are decoded at runtime
        if (screen == StringDecoder.decode("", (SessionSeed.current() xor 0x1ab2).toShort())) {
            val version = AssetBuild.version

            // Both values are the runtime seed XORed with a constant and cut to 16 bits, so the
            // result depends on the seed at call time.
            val prefixKey = (RuntimeSeed.current() xor 0x119d).toShort()
            val prefixOffset = (RuntimeSeed.current() xor 0x4089).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CharCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val ch = prefixCursor.next()
                val codec = GlyphCodec.forChar(ch)
                val code = codec.toCode(ch)
                // Each output code is the input code minus (key plus index) minus the offset, so
                // the shift grows by one per position.
                prefixCodes[prefixLength] = codec.fromCode(code - (prefixKey + prefixLength) - prefixOffset)
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)

            val separatorKey = (SessionSeed.current() xor 0x790b).toShort()
            val separatorCodes = IntArray("".length)
            val separatorCursor = CharCursor("")
            var separatorLength = 0
            while (separatorCursor.hasNext()) {
                val ch = separatorCursor.next()
                val codec = GlyphCodec.forChar(ch)
                val code = codec.toCode(ch)
                // The key is added twice, plus the index, the opposite direction from the prefix
                // loop.
                separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorKey + separatorLength + code)
                separatorLength++
            }
            val separator = String(separatorCodes, 0, separatorLength)

            return StringBuilder().append(prefix).append(separator).append(fileName).append(separator)
                .append(version).toString()
        }
        return ""
    }

    fun getUnitString(): String {
        // The literals below are decoded at runtime
        return if (EgvUtil.usesMmol()) {
            val unitKey = (SessionSeed.current() xor 0x5438).toShort()
            val unitOffset = (SessionSeed.current() xor 0x28df).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = GlyphCodec.forChar(ch)
                val code = codec.toCode(ch)
                // Adds the key, the offset and the index to each code.
                codes[length] = codec.fromCode(unitKey + length + code + unitOffset)
                length++
            }
            String(codes, 0, length)
        } else {
            val unitKey = (SessionSeed.current() xor 0x5e09).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = GlyphCodec.forChar(ch)
                val code = codec.toCode(ch)
                // The shift table is cycled by position: with four entries, index 5 uses entry 1.
                val shift = KeyTable.shifts[length % KeyTable.shifts.size]
                // Twice the key plus the index is XORed with the shift, and the result is added to
                // the code.
                codes[length] = codec.fromCode(((unitKey + unitKey + length) xor shift.toInt()) + code)
                length++
            }
            String(codes, 0, length)
        }
    }
}
