/*
 * Describes a navigation action from the sensor insertion instructions screen that carries three
 * arguments. Each read of arguments builds a new Bundle and stores showHelp, originFlow and
 * fromPairing in it. Two of its keys come from decoder helpers and one from an inline code-point
 * loop, all produced at run time. Equality and hashing cover all three fields, and toString joins
 * decoded labels with the field values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Every argument has a default, so a no-argument instance shows help, uses the default origin flow
 * and marks the route as coming from pairing.
 */
data class InsertionInstructionsDirections(
    val showHelp: Boolean = true,
    val originFlow: Int = OriginFlowStates.defaultOrigin,
    val fromPairing: Boolean = true
):
    NavDirections {

    override val actionId: Int
        get() = R.id.actionFromSensorInsertionInstructions

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each access, so changing one result never affects a later
            // read.
            val result = Bundle()
            result.putBoolean(BundleKeyDecoder.decode("", (DispatchSeed.value() xor 0x5640).toShort()), showHelp)
            // The key for the origin flow is decoded inline
            val s = (TextSeed.value() xor 0x3bf1).toShort()
            val s1 = (TextSeed.value() xor 0x4e06).toShort()
            // The buffer is sized by the source's UTF-16 length, which its code point count cannot
            // exceed, so the loop never writes past the end.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var i = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Each code point becomes an index through its CharMapper. That index is lowered
                // by a KeyTable entry, cycled by i modulo the table size and xored with i*s1+s,
                // and then mapped back.
                codes[i] = mapper.fromIndex(
                    mapper.toIndex(codePoint) - (KeyTable.values[i % KeyTable.values.size].toInt() xor (i * s1 + s))
                )
                i++
            }
            // Only the first i slots hold decoded code points, so the key is taken from that
            // prefix.
            result.putInt(String(codes, 0, i), originFlow)
            result.putBoolean(
                DualKeyDecoder.decode("", (LabelSeed.value() xor 0x4eb9).toShort(), (LabelSeed.value() xor 0x40ea).toShort()),
                fromPairing
            )
            return result
        }

    /**
     * Compares the same three fields that hashCode uses, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsertionInstructionsDirections) return false
        if (showHelp != other.showHelp) return false
        if (originFlow != other.originFlow) return false
        if (fromPairing != other.fromPairing) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: showHelp true (1231), originFlow 10 and fromPairing true give
        // (1231*31+10)*31+1231 = 1184532.
        var result = showHelp.hashCode()
        result = 31 * result + originFlow.hashCode()
        result = 31 * result + fromPairing.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(PrefixDecoder.decode("", (TextSeed.value() xor 0x3904).toShort(), (TextSeed.value() xor 0xaa8).toShort()))
            .append(showHelp)
        val builder1 = builder.append(FieldDecoder.decode("", (LabelSeed.value() xor 0x338d).toShort())).append(originFlow)
            .append(SuffixDecoder.decode("", (DispatchSeed.value() xor 0x1f2).toShort())).append(fromPairing)
        // The closing part is decoded inline
        val s = (TextSeed.value() xor 0x7895).toShort()
        val s1 = (TextSeed.value() xor 0x7460).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var i = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Unlike the bundle key loop, this offset uses no key table, only s xored with i*s1.
            codes[i] = mapper.fromIndex(mapper.toIndex(codePoint) - (s.toInt() xor i * s1))
            i++
        }
        return builder1.append(String(codes, 0, i)).toString()
    }
}
