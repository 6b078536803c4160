/*
 * Describes one navigation action with three arguments: an animation flag, a page index and an
 * enabled flag, each given a default when omitted. The action id is read once per instance from a
 * resource constant, while the arguments bundle is built again on every read of the property.
 * Bundle keys and toString labels are not stored as literals. Each is produced at runtime, either
 * by shifting code points with values from seed providers or by a decoder helper fed seed or
 * random values. Keys therefore match what a receiver expects only if those helpers return
 * consistent values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class ActionArgsDirections5(
    val isAnimated: Boolean = true,
    val pageIndex: Int = ResourceIds97.defaultPageIndex,
    val isEnabled: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.navigationAction

    override val arguments: Bundle
        get() = Bundle().apply {
            // Argument keys are decoded at runtime
            val animatedSeed = BundleKeySeed.value()
            // The XOR-ed seed is the base mask, and a second seed read gives the per-position
            // step.
            val animatedXor = (animatedSeed xor 0x361c).toShort()
            val animatedStep = (BundleKeySeed.value() xor 0x5abf).toShort()
            val animatedCodes = IntArray("".length)
            val animatedReader = CodePointReader("")
            var animatedLength = 0
            while (animatedReader.hasMore()) {
                val codePoint = animatedReader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Infix xor binds looser than multiplication, so position n uses (n * step) xor
                // base; with step 3 and base 1, position 2 gives 6 xor 1 = 7.
                val mask = animatedLength * animatedStep xor animatedXor.toInt()
                // The codec maps the code point to a numeric value and back, so the shift is
                // applied in the codec's value space.
                animatedCodes[animatedLength] = codec.fromValue(codec.toValue(codePoint) + mask)
                animatedLength++
            }
            putBoolean(String(animatedCodes, 0, animatedLength), isAnimated)

            val pageSeed = (BundleKeySeed.value() xor 0x753b).toShort()
            val pageCodes = IntArray("".length)
            val pageReader = CodePointReader("")
            var pageLength = 0
            while (pageReader.hasMore()) {
                val codePoint = pageReader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each character is lowered by the seed plus its position; seed 5 at position 2
                // subtracts 7.
                pageCodes[pageLength] = codec.fromValue(codec.toValue(codePoint) - (pageSeed + pageLength))
                pageLength++
            }
            putInt(String(pageCodes, 0, pageLength), pageIndex)

            // The third key comes from KeyDecoder with two random values, each XOR-ed with a
            // constant and narrowed to Short.
            val enabledFirst = RandomSource.nextInt3()
            val enabledSecond = RandomSource.nextInt3()
            putBoolean(
                KeyDecoder.decode("", (enabledFirst xor 0x62d8).toShort(), (enabledSecond xor 0x8ac).toShort()),
                isEnabled
            )
        }

    /**
     * Output is a label and value for each property in declaration order, then a closing suffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Labels are decoded at runtime
        val prefixFirst = (LabelKeySeed.value() xor 0x6175).toShort()
        val prefixSecond = LabelKeySeed.value()
        builder.append(LabelDecoder.decode("", prefixFirst, (prefixSecond xor 0x7bd8).toShort())).append(isAnimated)

        val pageOffset = (LabelKeySeed.value() xor 0x7ff4).toShort()
        val pageBase = (LabelKeySeed.value() xor 0x6155).toShort()
        val pageCodes = IntArray("".length)
        val pageReader = CodePointReader("")
        var pageLength = 0
        while (pageReader.hasMore()) {
            val codePoint = pageReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The shift is offset minus base plus position; offset 10 and base 4 at position 1 add
            // 7.
            pageCodes[pageLength] = codec.fromValue(pageOffset + pageLength + codec.toValue(codePoint) - pageBase)
            pageLength++
        }
        builder.append(String(pageCodes, 0, pageLength)).append(pageIndex)

        val enabledSeed = (FieldKeySeed.value() xor 0x3bf8).toShort()
        val enabledCodes = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledLength = 0
        while (enabledReader.hasMore()) {
            val codePoint = enabledReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The seed counts twice plus position; seed 3 at position 1 subtracts 7.
            enabledCodes[enabledLength] = codec.fromValue(codec.toValue(codePoint) - (enabledSeed + enabledSeed + enabledLength))
            enabledLength++
        }
        builder.append(String(enabledCodes, 0, enabledLength)).append(isEnabled)

        val suffixSeed = (SuffixKeySeed.value() xor 0x6a).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasMore()) {
            val codePoint = suffixReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The seed counts three times plus position; seed 2 at position 0 subtracts 6.
            suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixSeed + suffixSeed + suffixSeed + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
