/*
 * Keeps one process-wide flag that chooses mmol/L or mg/dL, and uses it to convert, bound and
 * format glucose readings. Conversion to mmol/L is rounded to one decimal. The floor and ceiling
 * helpers step through whole mg/dL values to find the span that shows the same rounded mmol/L
 * number. Every display method reads the flag when it is called, so text built before setUsesMmol
 * runs may show the other unit.
 */
package com.fendaria.dexcomone.ui.uiutils

import android.content.Context
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.dexcomone.R
import app.ui.DecimalSeparatorProvider
import app.ui.GlucoseFormatter
import app.ui.MgdlLogDecoder
import app.ui.MgdlLogKeySeed
import app.ui.MmolLogDecoder
import app.ui.MmolLogKeySeed
import app.ui.PatternDecoder
import app.ui.PatternKeySeed
import app.ui.SeparatorDecoder
import app.ui.SeparatorKeySeed
import app.ui.UsesDotDecimalSeparator
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

object EgvUtil {
    @Volatile
    private var usesMmol = AtomicBoolean(false)

    /**
     * The read takes no lock; the AtomicBoolean makes a value set on another thread visible here.
     */
    fun usesMmol(): Boolean {
        return usesMmol.get()
    }

    fun setUsesMmol(usesMmol: Boolean) {
        this.usesMmol.set(usesMmol)
        // Tag and message are built but not used
        if (this.usesMmol.get()) {
            javaClass.simpleName
            MmolLogDecoder.decode("", (MmolLogKeySeed.value() xor 0x5b54).toShort())
        } else {
            javaClass.simpleName
            MgdlLogDecoder.decode("", (MgdlLogKeySeed.value() xor 0x3dd4.inv()).toShort())
        }
    }

    // EGV read frequency in minutes
    const val EGV_READ_FREQUENCY = 5L
    /**
     * One day is 1440 minutes, and 1440 / 5 gives 288 readings.
     */
    val EGVS_IN_A_DAY = TimeUnit.DAYS.toMinutes(1) / EGV_READ_FREQUENCY

    fun toNumber(mgdl: Mgdl): Number {
        // The mg/dL path truncates to an Int, while the mmol/L path returns a Double already
        // rounded to one decimal.
        return if (!usesMmol()) mgdl.valueInMgdl.toInt() else convertMgdlToMmol(mgdl).value
    }

    fun convertMgdlToMmol(mgdl: Mgdl): Mmol {
        // The rounding happens here, so the equality tests in the floor and ceiling loops compare
        // the values as they are shown.
        val mmolValue = mgdl.toMmol().value
        return Mmol(roundMmolToOneDecimal(mmolValue))
    }

    fun convertMmolToMgdl(mmol: Mmol): Mgdl {
        return Mgdl(mmol.valueInMgdl)
    }

    fun getFloorLocalEgv(mgdl: Mgdl): Mgdl {
        // In mg/dL mode each whole value is its own displayed value, so the reading comes back
        // unchanged.
        return if (usesMmol()) getFloorMmolEgv(mgdl) else mgdl
    }

    fun getCeilingLocalEgv(mgdl: Mgdl): Mgdl {
        return if (usesMmol()) getCeilingMmolEgv(mgdl) else mgdl
    }

    fun getLocalizedEgvUnits(context: Context): String {
        return context.getString(if (usesMmol()) R.string.unit_mmol_str else R.string.unit_mgdl_str)
    }

    fun getLocalizedEgvUnitsBgCalibration(context: Context): String {
        return context.getString(if (usesMmol()) R.string.unit_mmol_l_str else R.string.unit_mgdl_calibration_str)
    }

    // Lowest mg/dL value that still maps to the same rounded mmol/L value
    private fun getFloorMmolEgv(mgdl: Mgdl): Mgdl {
        var value = mgdl.valueInMgdl
        val mmol = convertMgdlToMmol(mgdl)
        var floorValue = mgdl.valueInMgdl
        // The loop walks down one mg/dL at a time until the rounded mmol/L changes. Because the
        // value is unsigned, the > 0u test stops it before 0 is checked, so 0 comes back only when
        // the input is 0.
        while (convertMgdlToMmol(Mgdl(value)) == mmol && value > 0u) {
            floorValue = value
            value--
        }
        return Mgdl(floorValue)
    }

    // Highest mg/dL value that still maps to the same rounded mmol/L value
    private fun getCeilingMmolEgv(mgdl: Mgdl): Mgdl {
        var value = mgdl.valueInMgdl
        val mmol = convertMgdlToMmol(mgdl)
        var ceilingValue = mgdl.valueInMgdl
        // This loop has no bound of its own and ends only when the rounded mmol/L value changes.
        while (convertMgdlToMmol(Mgdl(value)) == mmol) {
            ceilingValue = value
            value++
        }
        return Mgdl(ceilingValue)
    }

    private fun roundMmolToOneDecimal(mmolValue: Double): Double {
        // For example, 5.57 becomes 55.7, then 56, then 5.6.
        return (mmolValue * 10.0).roundToInt() / 10.0
    }

    fun getTargetRangeDifferenceDisplay(context: Context): String {
        return if (usesMmol()) {
            // In mmol/L mode, 0.1 mmol/L is converted to mg/dL and formatted back, so the step
            // shows in the active unit. In mg/dL mode the step is 5.
            getLocalizedEgvWithUnit(Mgdl(Mmol(0.1)), context)
        } else {
            getLocalizedEgvWithUnit(Mgdl(5.0.toUInt()), context)
        }
    }

    fun getInsulinUnitsFormatted(u: Double): String {
        val decimal = PatternDecoder.decode("", (PatternKeySeed.value() xor 0x490c).toShort())
        // A new DecimalFormat is built on each call, so calls share no formatter state.
        val decimalFormat = DecimalFormat(decimal)
        return decimalFormat.format(u)
    }

    /**
     * The provider can be replaced, and isDecimal reads it again on every access.
     */
    var decimalFormatUtil: DecimalSeparatorProvider = UsesDotDecimalSeparator()

    /**
     * Checks if the current format util uses a decimal separator
     * @return Boolean
     */
    val isDecimal: Boolean
        get() = decimalFormatUtil.isDecimalSeparator

    /**
     * Gets the localized EGV value followed by its units
     * @return String
     */
    fun getLocalizedEgvWithUnit(
        mgdl: Mgdl,
        context: Context,
        isWithColon: Boolean = true,
        locale: Locale = Locale.getDefault()
    ): String {

        val egvStr = getLocalizedEgv(mgdl, isWithColon, locale)
        val units = getLocalizedEgvUnits(context)

        // The value and the unit text both follow the same flag, and the separator between them
        // comes from SeparatorDecoder.
        return egvStr + SeparatorDecoder.decode(
            "",
            (SeparatorKeySeed.value() xor 0xc29).toShort(),
            (SeparatorKeySeed.value() xor 0x3c4d).toShort()
        ) + units
    }

    /**
     * Gets the localized EGV value
     * @return String
     */
    fun getLocalizedEgv(
        mgdl: Mgdl,
        isWithColon: Boolean = true,
        locale: Locale = Locale.getDefault()
    ): String {
        // The flag is read when this runs, and GlucoseFormatter picks the unit from it.
        val egvStr = GlucoseFormatter.format(mgdl, usesMmol(), locale, isWithColon)
        return egvStr
    }
}
