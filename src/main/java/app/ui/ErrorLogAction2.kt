/*
 * A no-argument action that builds two strings and records them as an error log through the view
 * model's bulk data event manager. The first string is rebuilt from stored code points with a key
 * drawn from LogSeed. The second comes from TextCipher.decode, fed by two SeedRandom draws.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class ErrorLogAction2(private val model: TrendGraphComposeViewModel) : () -> Unit {
    override fun invoke(): Unit {
        // Decodes the first log text from its stored form.
        val seed = LogSeed.nextInt()
        // The or/and form equals seed xor 0x7dc5 (0x7dc5 is 32197), truncated to a Short.
        val key: Short = ((seed or 0x7dc5) and (seed.inv() or 32197.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by key plus its position, so index 0 moves by key
            // and index 1 by key + 1.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
            index++
        }
        val Identity: String = String(codePoints, 0, index)
        val Location: String = (SeedRandom.nextInt() xor -29193).toShort().let { r -> TextCipher.decode("", r, SeedRandom.nextInt().let { s -> (((-2924).inv() and s) or (s.inv() and 0xb6b.inv())) }.toShort()) }
        // Identity goes in as the first argument and Location as the second.
        model.bulkDataEventManager.addErrorLog(Identity, Location)
    }
}
