/*
 * Composable content that shows one sample reading event card. Both invoke overloads follow the
 * same steps. Each skips when Compose reports no change; otherwise it opens a guarded trace
 * section and builds graph config and style. It takes a sample event and label and derives four
 * texts through key-driven character mapping or decoder helpers. These go into a
 * ReadingEventCardState and ReadingEventCardModel, which are rendered with
 * EventCardComposables.eventCard and seven callback objects.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.internal.Lambda

object ReadingEventContentLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Untyped Function2 entry; composerArg must be a Composer and changedArg a Number, or the
     * casts throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // 0xb keeps the low change bits; 2 means nothing relevant changed, so a skipping composer
        // passes over the whole body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace key matches the typed overload; the label comes from SingleKeyDecoder
                // with TertiaryKey xor a constant.
                traceEventStart(
                    -1823238732,
                    changed,
                    -1,
                    SingleKeyDecoder.decode("", (TertiaryKey.value() xor 0x79fd).toShort())
                )
            }
            val graphConfig = GraphConfigFactory.create()
            val graphStyle = GraphStyleFactory.create()
            val event: DisplayableEvent = SampleEvents.sample().event
            val label: String = SampleEvents.DEFAULT.label
            val availability = ReadingAvailability.IN_SESSION_READING_AVAILABLE
            val primaryText = PairedKeyDecoder.decode(
                "",
                (BaseKey.value() xor 0x142e).toShort(),
                (BaseKey.value() xor 0x2728).toShort()
            )
            val secondaryBits = QuinaryKey.value()
            val secondaryText = ShortKeyDecoder.decode(
                "",
                ((8626.inv() and secondaryBits) or (secondaryBits.inv() and 0x21b2)).toShort()
            )
            val tertiaryBits = BaseKey.value()
            // ((a or c) and (not a or not c)) equals a xor c, so tertiaryKey is BaseKey bits xor a
            // constant.
            val tertiaryKey = ((tertiaryBits or 0x59e8) and (tertiaryBits.inv() or 23016.inv())).toShort()
            // The buffer is sized to the source's char count; String(codes, 0, length) later keeps
            // only the filled entries.
            val tertiaryCodes = IntArray("".length)
            val tertiaryReader = CodePointReader("")
            var tertiaryLength = 0
            while (tertiaryReader.hasMore()) {
                val code = tertiaryReader.nextCode()
                val mapper = CharMapper.of(code)
                val value = mapper.toValue(code)
                // Table entries repeat by index modulo the table size, so an empty KeyTable.VALUES
                // would throw ArithmeticException as soon as one code is read.
                val tableKey = KeyTable.VALUES[tertiaryLength % KeyTable.VALUES.size].toInt()
                val offset = tertiaryKey + tertiaryLength
                tertiaryCodes[tertiaryLength] =
                    mapper.fromValue(value - ((offset.inv() and tableKey) or (tableKey.inv() and offset)))
                tertiaryLength++
            }
            val tertiaryText = String(tertiaryCodes, 0, tertiaryLength)
            val statusSeed = (QuaternaryKey.value() xor 0x62ee).toShort()
            val statusBits = QuaternaryKey.value()
            val statusStep = ((3189.inv() and statusBits) or (statusBits.inv() and 0xc75)).toShort()
            val statusCodes = IntArray("".length)
            val statusReader = CodePointReader("")
            var statusLength = 0
            while (statusReader.hasMore()) {
                val code = statusReader.nextCode()
                val mapper = CharMapper.of(code)
                val value = mapper.toValue(code)
                // The mask is the table entry xor (twice the seed plus index times step); seed 1,
                // step 2, index 3 gives 8 before the xor.
                val mask = KeyTable.VALUES[statusLength % KeyTable.VALUES.size].toInt() xor
                    (statusSeed + statusSeed + statusLength * statusStep)
                // (m and v) + (m or v) equals m + v, so the mask is added to the code value.
                statusCodes[statusLength] = mapper.fromValue((mask and value) + (mask or value))
                statusLength++
            }
            val statusText = String(statusCodes, 0, statusLength)
            val cardState = ReadingEventCardState(
                primaryText, event, secondaryText, tertiaryText, false, label, availability, statusText,
                availability, null
            )
            val cardModel = ReadingEventCardModel(cardState)
            // The first flag int is ($stable shl 9) or 920322048, since -1 - ((-1 - a) and (-1 -
            // b)) equals a or b; the typed overload reaches the same value another way.
            EventCardComposables.eventCard(
                null, null, null, graphConfig, graphStyle, false, ReadingEventCallbackOne,
                ReadingEventCallbackTwo, ReadingEventCallbackThree, ReadingEventCallbackFour,
                ReadingEventCallbackFive, cardModel, ReadingEventCallbackSix, ReadingEventCallbackSeven, composer,
                -1 - ((-1 - (TrendGraphStringCollection.`$stable` shl 9)) and (-1 - 920322048)), 3526, 7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }

    /**
     * Typed entry point; composer!! is evaluated only when the change bits equal 2, so a null
     * composer is dereferenced only on that path.
     */
    @Composable
    @ComposableTarget(applier = "")
    operator fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceBits = PrimaryKey.value()
            // traceKey and traceStep are PrimaryKey bits xor two constants, each via (a or c) and
            // (not a or not c).
            val traceKey = ((traceBits or 0xffff96b1.toInt()) and (traceBits.inv() or (-26959).inv())).toShort()
            val stepBits = PrimaryKey.value()
            val traceStep = ((stepBits or 0xffffb417.toInt()) and (stepBits.inv() or (-19433).inv())).toShort()
            val traceCodes = IntArray("".length)
            val traceReader = CodePointReader("")
            var traceLength = 0
            while (traceReader.hasMore()) {
                val code = traceReader.nextCode()
                val mapper = CharMapper.of(code)
                val value = mapper.toValue(code)
                val product = traceLength * traceStep
                // mask is traceKey xor (index times traceStep), then added to the code; key 4,
                // step 2, index 1 gives mask 6.
                val mask = (traceKey.toInt().inv() and product) or (product.inv() and traceKey.toInt())
                traceCodes[traceLength] = mapper.fromValue((mask and value) + (mask or value))
                // adds one through carry propagation
                var carry = 1
                while (carry != 0) {
                    val sum = traceLength xor carry
                    carry = (traceLength and carry) shl 1
                    traceLength = sum
                }
            }
            traceEventStart(-1823238732, changed, -1, String(traceCodes, 0, traceLength))
        }
        val graphConfig = GraphConfigFactory.create()
        val graphStyle = GraphStyleFactory.create()
        val event: DisplayableEvent = SampleEvents.sample().event
        val label: String = SampleEvents.DEFAULT.label
        val availability = ReadingAvailability.IN_SESSION_READING_AVAILABLE
        val primaryBits = PrimaryKey.value()
        // (c and p) or (not p and not c) is the complement of p xor c, so primaryKey depends on
        // every PrimaryKey bit.
        val primaryKey = (((-6101).inv() and primaryBits) or (primaryBits.inv() and 0x17d4.inv())).toShort()
        val primaryCodes = IntArray("".length)
        val primaryReader = CodePointReader("")
        var primaryLength = 0
        while (primaryReader.hasMore()) {
            val code = primaryReader.nextCode()
            val mapper = CharMapper.of(code)
            // Each code drops by primaryKey + index, the sum written as (k and i) + (k or i); the
            // index then advances by one the same way.
            primaryCodes[primaryLength] = mapper.fromValue(
                mapper.toValue(code) - ((primaryKey.toInt() and primaryLength) + (primaryKey.toInt() or primaryLength))
            )
            primaryLength = (primaryLength and 1) + (primaryLength or 1)
        }
        val primaryText = String(primaryCodes, 0, primaryLength)
        val secondaryKey = (PrimaryKey.value() xor 0xffffc7d1.toInt()).toShort()
        val secondaryBits = PrimaryKey.value()
        val secondaryText = DualKeyDecoder.decode(
            "",
            secondaryKey,
            ((secondaryBits or 0xffffd700.toInt()) and (secondaryBits.inv() or (-10496).inv())).toShort()
        )
        val tertiaryBits = SecondaryKey.value()
        // tertiaryOffset and tertiaryShift are SecondaryKey bits xor two constants, each through a
        // bitwise xor identity.
        val tertiaryOffset = ((30017.inv() and tertiaryBits) or (tertiaryBits.inv() and 0x7541)).toShort()
        val tertiaryShiftBits = SecondaryKey.value()
        val tertiaryShift = ((tertiaryShiftBits or 0x6d6c) and (tertiaryShiftBits.inv() or 28012.inv())).toShort()
        val tertiaryCodes = IntArray("".length)
        val tertiaryReader = CodePointReader("")
        var tertiaryLength = 0
        while (tertiaryReader.hasMore()) {
            val code = tertiaryReader.nextCode()
            val mapper = CharMapper.of(code)
            val value = mapper.toValue(code)
            // offset plus index through carry propagation
            var offset = tertiaryOffset.toInt()
            var offsetCarry = tertiaryLength
            while (offsetCarry != 0) {
                val sum = offset xor offsetCarry
                offsetCarry = (offset and offsetCarry) shl 1
                offset = sum
            }
            var shifted = value - offset
            // This carry loop adds tertiaryShift, so each code becomes value minus (tertiaryOffset
            // + index) plus tertiaryShift; value 100, offset 10, index 2, shift 5 gives 93.
            var shiftCarry = tertiaryShift.toInt()
            while (shiftCarry != 0) {
                val sum = shifted xor shiftCarry
                shiftCarry = (shifted and shiftCarry) shl 1
                shifted = sum
            }
            tertiaryCodes[tertiaryLength] = mapper.fromValue(shifted)
            tertiaryLength++
        }
        val tertiaryText = String(tertiaryCodes, 0, tertiaryLength)
        val statusOffset = (TertiaryKey.value() xor 0x6600).toShort()
        val statusBits = TertiaryKey.value()
        val statusShift = ((17093.inv() and statusBits) or (statusBits.inv() and 0x42c5)).toShort()
        val statusCodes = IntArray("".length)
        val statusReader = CodePointReader("")
        var statusLength = 0
        while (statusReader.hasMore()) {
            val code = statusReader.nextCode()
            val mapper = CharMapper.of(code)
            val value = mapper.toValue(code)
            val offset = statusOffset + statusLength
            // (o and v) + (o or v) is o + v, so the code becomes value + statusOffset + index -
            // statusShift; the index then grows by one.
            statusCodes[statusLength] = mapper.fromValue((offset and value) + (offset or value) - statusShift)
            statusLength = (statusLength and 1) + (statusLength or 1)
        }
        val statusText = String(statusCodes, 0, statusLength)
        val cardState = ReadingEventCardState(
            primaryText, event, secondaryText, tertiaryText, false, label, availability, statusText,
            availability, null
        )
        val cardModel = ReadingEventCardModel(cardState)
        // stableBits + 920322048 - (stableBits and 920322048) equals stableBits or 920322048,
        // matching the flag passed by the untyped overload.
        val stableBits = TrendGraphStringCollection.`$stable` shl 9
        EventCardComposables.eventCard(
            null, null, null, graphConfig, graphStyle, false, ReadingEventCallbackOne,
            ReadingEventCallbackTwo, ReadingEventCallbackThree, ReadingEventCallbackFour,
            ReadingEventCallbackFive, cardModel, ReadingEventCallbackSix, ReadingEventCallbackSeven, composer,
            stableBits + 920322048 - (stableBits and 0x36db0000), 3526, 7
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
