/*
 * Writes one trend graph setting through the view model's settings service, with the key and value
 * both rebuilt at run time from encoded text.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

suspend fun saveTrendGraphSetting(fragment: TrendGraphFragment) {
    val settingsService: ISettingsService = fragment.getTrendGraphComposeViewModel().getSettingsService()
    val key: String = StringDecoder16.decode("", (DecodeKey.value() xor 0x5909).toShort())
    // Decode the stored value code point by code point, shifting each by a seed plus its index
    val valueShift: Short = (DecodeKey.value() xor 0xd67).toShort()
    // The array is sized by char count, which is never below the code point count; only the first
    // count slots form the result.
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var count = 0
    while (iterator.hasNext()) {
        val codePoint: Int = iterator.next()
        val codec: GlyphCodec = GlyphCodec.of(codePoint)
        codePoints[count] = codec.fromCode(valueShift + count + codec.toCode(codePoint))
        count++
    }
    settingsService.setKeyValue(key = key, value = String(codePoints, 0, count))
}
