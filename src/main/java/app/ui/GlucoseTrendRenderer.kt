package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import java.lang.reflect.InvocationTargetException

/**
 * Renders one glucose reading against the user's range settings onto the presenter's host view, as
 * a pair consumer called with the reading and the range together.
 */
class GlucoseTrendRenderer(
    val presenter: TrendGraphPresenter
) : PairConsumer<GlucoseReading2?, GlucoseRangeSettings?> {

    /**
     * Runs in a fixed order: it opens with host.onRefresh, sets the trend text, title, unit label
     * and arrow, then the alert styling, and ends with host.refresh, so every setter lands between
     * those two calls.
     */
    override fun accept(reading: GlucoseReading2?, range: GlucoseRangeSettings?) {
        val p = presenter
        p.host.onRefresh()
        // Both arguments must be non-null: the !! assertions throw NullPointerException after
        // onRefresh has run but before any other host setter, and they smart-cast reading and
        // range for the rest of the method.
        reading!!
        range!!

        val trendLabel = TrendArrowText(p.context, range, reading).build()
        p.host.setTrendArrow(trendLabel)

        // A value above range.high shows the high label and one below range.low shows the low
        // label; anything in between is shown as the number itself, with the flag telling the
        // formatter to show mmol/L. For example, with low 70 and high 250, a reading of 120 is
        // formatted from Mgdl(120), while 260 gives the high label.
        val headline = when {
            reading.value > range.high -> TrendGraphPresenter.highLabel(p)
            reading.value < range.low -> TrendGraphPresenter.lowLabel(p)
            else -> GlucoseFormatter.format(
                Mgdl(reading.value.toUInt()),
                range.units == GlucoseUnits.MillimolesPerLiter
            )
        }
        p.host.setTitle(headline)

        // The unit label accessor is looked up reflectively; class and method names are decoded at runtime.
        val unitLabel = when (val units = range.units) {
            GlucoseUnits.MilligramsPerDeciliter -> {
                // Key and salt come from the same seed, each XORed with a different constant and
                // truncated to Short; the method lookup below repeats this with its own seed.
                val classKey = (MgdlClassSeed.value() xor 0x7481).toShort()
                val classSalt = (MgdlClassSeed.value() xor 0x3fc5).toShort()
                val labelClass = Class.forName(ClassNameDecoder.decode("", classKey, classSalt))
                val methodKey = (MgdlMethodSeed.value() xor 0x11a5).toShort()
                val methodSalt = (MgdlMethodSeed.value() xor 0x62ef).toShort()
                val labelGetter = labelClass.getMethod(
                    MethodNameDecoder.decode("", methodKey, methodSalt),
                    Integer.TYPE
                )
                // InvocationTargetException is unwrapped so callers see the invoked method's own
                // exception rather than the reflection wrapper.
                val label = try {
                    labelGetter.isAccessible = true
                    labelGetter.invoke(p.context, ResourceIds.digitLabelId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                label as String
            }
            GlucoseUnits.MillimolesPerLiter -> {
                val classKey = (MmolClassSeed.value() xor 0x6e0).toShort()
                val classStep = (MmolClassSeed.value() xor 0x6fcd).toShort()
                // The array is sized by the source's char length, which is at least its code-point
                // count, and classLength counts only the entries actually written, so the String
                // is built from the first classLength codes.
                val classCodes = IntArray("".length)
                val classCursor = CodePointCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.next()
                    val transform = CharTransform.of(code)
                    // The key table is indexed modulo its size, so it repeats for names longer
                    // than the table; the mask also grows with the position, adding classLength
                    // times classStep to twice classKey.
                    val tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.size].toInt()
                    val mask = tableKey xor (classKey + classKey + classLength * classStep)
                    classCodes[classLength] = transform.fromCode(mask + transform.toCode(code))
                    classLength++
                }
                // If the built name matches no class, Class.forName throws ClassNotFoundException
                // and no unit label is set.
                val labelClass = Class.forName(String(classCodes, 0, classLength))
                val methodSeed = MmolMethodSeed.value()
                val labelGetter = labelClass.getMethod(
                    MmolMethodNameDecoder.decode(
                        "",
                        (methodSeed xor 0x14a0).toShort(),
                        (MmolMethodSeed.value() xor 0xaa7).toShort()
                    ),
                    Integer.TYPE
                )
                val label = try {
                    labelGetter.isAccessible = true
                    labelGetter.invoke(p.context, ResourceIds.digitLabelMmol)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                label as String
            }
            else -> {
                // Any unit other than the two handled above ends rendering with
                // IllegalArgumentException, whose message ends with the unit's name.
                val unitName = units.name
                val messageKey = (MessageSeed.value() xor 0x6ea5.inv()).toShort()
                val messageSalt = (MessageSeed.value() xor 0x3de2.inv()).toShort()
                throw IllegalArgumentException(MessageDecoder.decode("", messageKey, messageSalt) + unitName)
            }
        }
        p.host.setUnitLabel(unitLabel)

        // Used as a value with no else branch, this when must cover every TrendArrow, so a new
        // arrow constant fails to compile until it is mapped here.
        val direction = when (reading.arrow) {
            TrendArrow.None -> TrendArrowDirection.None
            TrendArrow.Flat -> TrendArrowDirection.EastOneArrow
            TrendArrow.FortyFiveUp -> TrendArrowDirection.NorthEastOneArrow
            TrendArrow.SingleUp -> TrendArrowDirection.NorthOneArrow
            TrendArrow.DoubleUp -> TrendArrowDirection.NorthTwoArrow
            TrendArrow.FortyFiveDown -> TrendArrowDirection.SouthEastOneArrow
            TrendArrow.SingleDown -> TrendArrowDirection.SouthOneArrow
            TrendArrow.DoubleDown -> TrendArrowDirection.SouthTwoArrow
        }
        p.host.setArrowRotation(direction.radians, direction.numArrows)

        // The first matching branch wins: readings above high or below low are handled before the
        // urgent-low, enabled-range and bound checks, so those later checks only see values within
        // low..high.
        when {
            reading.value > range.high -> {
                TrendGraphPresenter.markHigh(p)
                TrendGraphPresenter.showLabel(p, TrendGraphPresenter.highLabel(p), range.units, AlertLevel.High)
            }
            reading.value < range.low -> {
                TrendGraphPresenter.markLow(p)
                TrendGraphPresenter.showLabel(p, TrendGraphPresenter.lowLabel(p), range.units, AlertLevel.Low)
            }
            // Urgent low is the only case besides the normal one that sets all seven style fields
            // directly before updating the graph.
            range.urgentLow.isEqual(reading.value) -> {
                p.host.setTargetFrom(p.styles.urgentLowTarget)
                p.host.setFootnote(p.styles.urgentLowFootnote)
                p.host.setDescription(p.styles.urgentLowDescription)
                p.host.setTargetValue(p.styles.urgentLowTargetValue)
                p.host.setTitleStyle(p.styles.urgentLowTitleStyle)
                p.host.setSubtitle(p.styles.urgentLowSubtitle)
                p.host.setLabel(p.styles.urgentLowLabel)
                TrendGraphPresenter.updateGraph(p, range, reading, AlertLevel.UrgentLow)
            }
            // This check uses the rate of change as well as the value, and a match is styled as
            // Low.
            range.enabled.contains(reading.value, reading.rate) -> {
                TrendGraphPresenter.markLow(p)
                TrendGraphPresenter.updateGraph(p, range, reading, AlertLevel.Low)
            }
            range.lowerBound.isEqual(reading.value) -> {
                TrendGraphPresenter.markLow(p)
                TrendGraphPresenter.updateGraph(p, range, reading, AlertLevel.Low)
            }
            // A value matching the upper bound is styled as High, the same as a value above
            // range.high, but it updates the graph instead of showing a label.
            range.upperBound.isEqual(reading.value) -> {
                TrendGraphPresenter.markHigh(p)
                TrendGraphPresenter.updateGraph(p, range, reading, AlertLevel.High)
            }
            else -> {
                // In the normal case the host gets the normal styles in the same order as in the
                // urgent-low branch, so neither branch leaves a field with the other's style.
                p.host.setTargetFrom(p.styles.normalTarget)
                p.host.setFootnote(p.styles.normalFootnote)
                p.host.setDescription(p.styles.normalDescription)
                p.host.setTargetValue(p.styles.normalTargetValue)
                p.host.setTitleStyle(p.styles.normalTitleStyle)
                p.host.setSubtitle(p.styles.normalSubtitle)
                p.host.setLabel(p.styles.normalLabel)
                TrendGraphPresenter.updateGraph(p, range, reading, AlertLevel.Normal)
            }
        }
        p.host.refresh()
    }
}
