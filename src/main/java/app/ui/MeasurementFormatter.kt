package app.ui

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.LocaleData
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import com.fendaria.dexcomone.IAppEnvironmentConfig
import kotlin.math.roundToInt

/**
 * Formats a distance given in feet (the transmitter's Bluetooth range) in the measurement system of the app's
 * locale: in metres where the locale measures in metric units, in feet elsewhere.
 */
object MeasurementFormatter {

    private const val METERS_PER_FOOT = 0.3048

    @JvmStatic
    fun getLocaleBasedMeasurementString(context: Context, appEnvironmentConfig: IAppEnvironmentConfig, feet: Int): String {
        val locale = ULocale.forLocale(appEnvironmentConfig.locale)
        val measure = if (LocaleData.getMeasurementSystem(locale) == LocaleData.MeasurementSystem.SI) {
            Measure((feet * METERS_PER_FOOT).roundToInt(), MeasureUnit.METER)
        } else {
            Measure(feet, MeasureUnit.FOOT)
        }
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE).format(measure)
    }
}
