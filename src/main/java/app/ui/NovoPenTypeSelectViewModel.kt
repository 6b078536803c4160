/*
 * Preview view model for choosing a NovoPen type, with two pen models and two colours each. Each
 * pen-model name and error message is built at run time by decodeString: a seed value is XORed
 * with a constant, cut to 16 bits, and used in a per-character formula. The initial
 * TrendGraphState groups the pens by model and preselects one pen. The setter replaces that state.
 * Every action override throws NotImplementedError with a decoded message.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

/**
 * Rebuilds a string code point by code point, applying [transform] to each decoded value
 * together with its index.
 */
private fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // One slot per UTF-16 char is enough, because a string never has more code points than chars;
    // String(codePoints, 0, count) then drops the unused tail.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var count = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // The index passed to transform counts code points, not chars, so a surrogate pair
        // advances it by one.
        codePoints[count] = codec.encode(transform(count, codec.decode(codePoint)))
        count++
    }
    return String(codePoints, 0, count)
}

@PreviewOnly
class NovoPenTypeSelectViewModel : IG7PensSelectNovoPenTypeViewModel() {

    private val echoPlusInfo = PenInfo(
        model = PenModel.NovoPenEchoPlus,
        name = run {
            // toShort keeps only the low 16 bits of the XOR; the Short is widened back to Int when
            // added in the lambda.
            val key = (KeySeed.value() xor 0x6eb6).toShort()
            val offset = (KeySeed.value() xor 0x555b).toShort()
            decodeString("") { index, value -> key + index + value + offset }
        }
    )

    private val novoPen6Info = PenInfo(
        model = PenModel.NovoPen6,
        name = run {
            val key = (MainSeed.value() xor 0x7ad1).toShort()
            decodeString("") { index, value ->
                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + value
            }
        }
    )

    private val echoPlusRedPen = PenSetupState(model = PenModel.NovoPenEchoPlus, color = PenColor.Red)
    private val echoPlusTurquoisePen = PenSetupState(model = PenModel.NovoPenEchoPlus, color = PenColor.Turquoise)
    private val novoPen6BluePen = PenSetupState(model = PenModel.NovoPen6, color = PenColor.Blue)
    private val novoPen6GrayPen = PenSetupState(model = PenModel.NovoPen6, color = PenColor.Gray)

    private val echoPlusItemGroup = ItemGroup(echoPlusInfo, listOf(echoPlusRedPen, echoPlusTurquoisePen))
    /**
     * Gray is listed before blue in this group, so the order of the colour options differs from
     * the declaration order above.
     */
    private val novoPen6ItemGroup = ItemGroup(novoPen6Info, listOf(novoPen6GrayPen, novoPen6BluePen))

    /**
     * The NovoPen 6 group comes first in the list, but the initial selection is the Echo Plus
     * model with its red pen.
     */
    private var trendGraphState = TrendGraphState(
        mutableListOf(novoPen6ItemGroup, echoPlusItemGroup),
        echoPlusInfo,
        echoPlusRedPen
    )

    /**
     * Reads and writes go straight through to trendGraphState, so a value set here replaces the
     * initial preview selection.
     */
    override var selectNovoPenTypeStates: TrendGraphState
        get() = trendGraphState
        set(value) {
            trendGraphState = value
        }

    /**
     * The returned text is decoded only from OffsetSeed and the key table, so the same string
     * comes back for every penInfo passed in.
     */
    override fun getPenModelString(penInfo: PenInfo): String {
        val base = (OffsetSeed.value() xor 0x38ee).toShort()
        val step = (OffsetSeed.value() xor 0x5ce9).toShort()
        return decodeString("") { index, value ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (base + base + index * step)) + value
        }
    }

    @Composable
    override fun isContinueEnabled(composable: TrendGraphState): Boolean {
        val prefix = MessageDecoder.decode("", (PrefixSeed.value() xor 0x950).toShort())
        val offset = (MainSeed.value() xor 0x4267).toShort()
        val step = (MainSeed.value() xor 0x3c75).toShort()
        throw NotImplementedError(prefix + decodeString("") { index, value ->
            value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + offset))
        })
    }

    override fun onContinueClick() {
        val shiftSeed = ShiftSeed.value()
        // The prefix is decoded with two keys, both taken from ShiftSeed XORed with different
        // constants.
        val prefix = DualKeyDecoder.decode(
            "",
            (shiftSeed xor 0xa109).toShort(),
            (ShiftSeed.value() xor 0xdcc1).toShort()
        )
        val key = (KeySeed.value() xor 0x7059).toShort()
        throw NotImplementedError(prefix + decodeString("") { index, value -> (key.toInt() xor index) + value })
    }

    override fun onBackPress() {
        val firstOffset = (CheckSeed.value() xor 0x78c2).toShort()
        val firstShift = (CheckSeed.value() xor 0x6d13).toShort()
        val first = decodeString("") { index, value -> value - (firstOffset + index) + firstShift }
        val secondOffset = (MaskSeed.value() xor 0x3c36).toShort()
        val secondShift = (MaskSeed.value() xor 0x3a97).toShort()
        // The message joins two parts decoded with separate seeds, CheckSeed and then MaskSeed, in
        // that order.
        throw NotImplementedError(
            first + decodeString("") { index, value -> secondOffset + index + value - secondShift }
        )
    }

    /**
     * The message is joined from two decryptors that use different seeds, MaskSeed and then
     * MainSeed.
     */
    override fun onCancelSetupPress() = throw NotImplementedError(
        StringDecoder3.decryptString("", (MaskSeed.value() xor 0x42b5).toShort()) +
            StringDecoder4.decryptString("", (MainSeed.value() xor 0x49fa).toShort())
    )
}
