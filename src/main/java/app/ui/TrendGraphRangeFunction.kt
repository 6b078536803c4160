package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class TrendGraphRangeFunction(
    boundReceiver: Any?,
) : FunctionReferenceImpl(
    4,
    boundReceiver,
    TrendGraphSettingsViewModel::class.java,
    decodeReferenceName(),
    decodeReferenceSignature(),
    0,
),
    Function4<Double, Double, Double, Double, DecimalAdjustment> {
    /**
     * Keeps [p1] at least [p4] away from the lower bound [p2] and the upper bound [p3],
     * allowing a tolerance of 0.05.
     */
    override fun invoke(p1: Double, p2: Double, p3: Double, p4: Double): DecimalAdjustment {
        val viewModel = receiver as TrendGraphSettingsViewModel
        val minAllowed = p2 + p4
        val result: DecimalAdjustment
        if (p1 + 0.05 < minAllowed) {
            result = DecimalValue(minAllowed)
        } else {
            val maxAllowed = p3 - p4
            result = if (p1 - 0.05 > maxAllowed) LoweredDecimalValue(maxAllowed) else UnchangedDecimalValue
        }
        return result
    }
}

// Decodes the name of the referenced view model member.
private fun decodeReferenceName(): String {
    val key = (NameSeed.value() xor 0x323f).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val codec = CharCodec.forChar(ch)
        val code = codec.toCode(ch)
        val tableKey = KeyTable.values[index % KeyTable.values.size]
        val shift = key + key + index
        codes[index] = codec.fromCode((shift xor tableKey.toInt()) + code)
        index++
    }
    return String(codes, 0, index)
}

// Decodes the JVM signature of the referenced view model member.
private fun decodeReferenceSignature(): String {
    val first = SignatureSeed.value()
    val second = SignatureSeed.value()
    return PairKeyDecoder.decode("", (first xor 0x1eab).toShort(), (second xor 0x57a5).toShort())
}
