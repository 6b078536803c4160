/*
 * Navigation directions for the action_global_patchOnboardingFragment action, carrying a step
 * index and an enabled flag. Each read of arguments builds a new Bundle whose two keys are
 * produced at runtime from seed values xored with fixed constants. toString assembles its text the
 * same way, splicing decoded pieces around the two field values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ui.BuildSeed
import app.ui.CharCodec
import app.ui.CodePointCursor
import app.ui.DualKeyedStrings
import app.ui.KeyedStrings
import app.ui.PairedKeyStrings
import app.ui.RuntimeSeed
import app.ui.SessionSeed

data class OnboardingDirections(
    val stepIndex: Int = R.integer.step_totalSteps,
    val enabled: Boolean = true,
    ) : NavDirections {

    override val actionId = R.id.action_global_patchOnboardingFragment

    // Argument keys are kept encoded and decoded at runtime.
    override val arguments get() = Bundle().apply {
        val indexKeyOffset = (RuntimeSeed.value() xor 0x78f7).toShort()
        val indexKeySeed = RuntimeSeed.value()
        val indexKeyStep = (indexKeySeed xor 0x5984).toShort()
        // Sized by the char count of the source, which is never smaller than its code point count,
        // so every decoded code point fits.
        val indexKey = IntArray("".length)
        val indexCursor = CodePointCursor("")
        var indexLength = 0
        while (indexCursor.hasNextCodePoint()) {
            val codePoint = indexCursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The mask grows with position: at index 0 it is 0, so the added term is just the
            // offset; at index 1 it is the step, giving step xor offset.
            val mask = indexLength * indexKeyStep
            indexKey[indexLength] = codec.encode((mask xor indexKeyOffset.toInt()) + decoded)
            indexLength++
        }
        // Only the filled prefix of the array becomes the key, and its entries are read as code
        // points rather than chars.
        putInt(String(indexKey, 0, indexLength), stepIndex)
        val enabledKeySeed = BuildSeed.value()
        putBoolean(KeyedStrings.decode("", (enabledKeySeed xor 0x6497).toShort()), enabled)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixFirstSeed = RuntimeSeed.value()
        val prefixSecondSeed = RuntimeSeed.value()
        builder.append(
            DualKeyedStrings.decode(
                "",
                (prefixFirstSeed xor 0x1216).toShort(),
                (prefixSecondSeed xor 0x77a8).toShort(),
            )
        ).append(stepIndex)
        val separatorOffset = (SessionSeed.value() xor 0x533c).toShort()
        val separatorStep = (SessionSeed.value() xor 0x324f).toShort()
        val separator = IntArray("".length)
        val separatorCursor = CodePointCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNextCodePoint()) {
            val codePoint = separatorCursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            separator[separatorLength] =
                codec.encode(codec.decode(codePoint) - (separatorOffset + separatorLength) + separatorStep)
            separatorLength++
        }
        builder.append(String(separator, 0, separatorLength)).append(enabled)
        val suffixFirstKey = (SessionSeed.value() xor 0x358d).toShort()
        val suffixSecondSeed = SessionSeed.value()
        return builder.append(
            PairedKeyStrings.decode("", suffixFirstKey, (suffixSecondSeed xor 0x33ad).toShort())
        ).toString()
    }
}
