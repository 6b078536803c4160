/*
 * Pairs a Double reading with a Long timestamp as an immutable value type with destructuring,
 * copying, value-based equality and hashing. toString joins a decoded prefix, the value, a decoded
 * separator, the timestamp and a closing parenthesis.
 */
package app.ui

@GeneratedMarker
class Reading4(
    val `value`: Double,
    val timestamp: Long,
) {
    operator fun component1(): Double = `value`

    operator fun component2(): Long = timestamp

    /**
     * Either field can be replaced while the other is kept, since each defaults to the current
     * value.
     */
    fun copy(`value`: Double = this.`value`, timestamp: Long = this.timestamp): Reading4 =
        Reading4(`value`, timestamp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Reading4) return false
        // Boxed comparison: NaN equals NaN, 0.0 differs from -0.0
        if (this.`value`.compareTo(other.`value`) != 0) return false
        if (this.timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var `result`: Int = 0
        // The hash combines both fields in order, so the result is 31 times the value's hash plus
        // the timestamp's hash.
        `result` = 31 * `result` + `value`.hashCode()
        `result` = 31 * `result` + timestamp.hashCode()
        return `result`
    }

    override fun toString(): String {
        // The label text is stored encoded and decoded at runtime
        val salt = (SaltSource.stateA() xor 0xffffd55d.toInt()).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val code = prefixReader.nextInt()
            val table = GlyphTable.of(code)
            // Each prefix character comes from its GlyphTable at the ordinal minus salt xor its
            // position.
            prefixCodes[prefixIndex] = table.charFor(table.ordinalOf(code) - (salt xor prefixIndex))
            prefixIndex++
        }
        var `result`: String = String(prefixCodes, 0, prefixIndex)
        `result` += this.`value`
        val tweak = (TweakSource.seedKey() xor 0x2c8e).toShort().toInt()
        val extraTweak = (TweakSource.seedKey() xor 0x537d).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorIndex = 0
        while (separatorReader.hasNext()) {
            val code = separatorReader.nextInt()
            val table = GlyphTable.of(code)
            val ordinal = table.ordinalOf(code)
            // The separator subtracts both the tweak plus position and a second tweak from each
            // ordinal.
            separatorCodes[separatorIndex] = table.charFor(ordinal - (tweak + separatorIndex) - extraTweak)
            separatorIndex++
        }
        `result` += String(separatorCodes, 0, separatorIndex)
        `result` += this.timestamp
        // The closing parenthesis is written as plain text, unlike the prefix and separator.
        `result` += ")"
        return `result`
    }
}
