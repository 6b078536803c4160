/*
 * Defines a singleton PenEventInfo of type Alert with a null last argument. Its first argument
 * comes from CountryOfResidenceScreen.decodeText, using two 16-bit keys derived from the flag
 * value. toString builds its text with a per-code-point loop keyed from PcgRandom's seed.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@MarkerAnnotation
internal data object PenAlertEvent2 : PenEventInfo(CountryOfResidenceScreen.decodeText("", (RandomSource.getFlagValue().let { 21324.inv() and it or (it.inv() and 0x534c) }).toShort(), (RandomSource.getFlagValue().let { (it or 0x7775) and (it.inv() or 30581.inv()) }).toShort()), PenEventType.Alert, null) {
    override fun toString(): String {
        val input = ""
        val key = (PcgRandom.getSeedInt().xor(26205)).toShort()
        val sb = IntArray(input.length)
        val cursor = StringCursor(input)
        var j = 0
        // each code point is shifted back by the key plus its position
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = FieldCodec.of(codePoint)
            // (key and j) + (key or j) always equals key + j. For example, key 6 and j 3 give 2 +
            // 7 = 9.
            sb[j] = codec.transform(codec.offset(codePoint) - ((key.toInt() and j) + (key.toInt() or j)))
            j += 1
        }
        return String(sb, 0, j)
    }

}
