/*
 * A click action for the glucose history screen. In order, it hides a visibility state, stores
 * false under a preference key rebuilt from an encoded source, and logs a button click whose label
 * is decoded the same way with another seed.
 */
package app.ui

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

class GlucoseHistoryLogClickAction(
    private val model: GlucoseHistoryViewModel,
    val visibleState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The state is hidden before any preference write or logging.
        visibleState.value = false
        val editor: SharedPreferences.Editor = model.sharedPreferences.edit()
        // The preference key is kept encoded and rebuilt one code point at a time
        val keySeed = (KeySeed.value() xor 0x31a2).toShort().toInt()
        val keySource = ""
        // The array is sized by UTF-16 length. Only keyLength entries are filled, because
        // surrogate pairs count as one code point.
        val keyChars = IntArray(keySource.length)
        val keyReader = CodePointReader(keySource)
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point is shifted down by twice the seed plus its index. At index 2, for
            // example, the shift is keySeed * 2 + 2.
            keyChars[keyLength] = mapper.encode(mapper.decode(codePoint) - (keySeed + keySeed + keyLength))
            keyLength++
        }
        // Because of apply(), the edit is committed asynchronously rather than waited for.
        editor.putBoolean(String(keyChars, 0, keyLength), false).apply()
        val bulkDataLogger: IDexBulkDataLogger = model.bulkDataLogger
        val screenName = PageData().screenName
        // The button label is decoded the same way with its own seed
        val labelSeed = (LabelSeed.value() xor 0xffffef83.toInt()).toShort().toInt()
        val labelSource = ""
        val labelChars = IntArray(labelSource.length)
        val labelReader = CodePointReader(labelSource)
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The label's shift is three times its seed plus the index, so index 0 is shifted by
            // labelSeed * 3.
            labelChars[labelLength] = mapper.encode(mapper.decode(codePoint) - (labelSeed * 3 + labelLength))
            labelLength++
        }
        bulkDataLogger.logButtonClicked(screenName, String(labelChars, 0, labelLength))
    }

}
