/*
 * A singleton ActionArg with fixed equality and hash. Its toString derives two keys from
 * SeedProvider5 and decodes the text with them on every call.
 */
package app.ui

object StabilityMarker9 : ActionArg {

    override fun equals(other: Any?): Boolean {
        return this === other || other is StabilityMarker9
    }

    override fun hashCode(): Int {
        return 673423268
    }

    override fun toString(): String {
        var first = SeedProvider5.nextValue()
        // This or/and/inv form equals first xor 27581.
        first = (first or 27581) and (first.inv() or 27581.inv())

        var second = SeedProvider5.nextValue()
        second = (second or 26479) and (second.inv() or 26479.inv())

        return decodeStringWithTwoKeys("", first.toShort(), second.toShort())
    }
}
