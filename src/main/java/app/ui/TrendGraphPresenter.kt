/*
 * Drives a trend graph view that is captured once at construction, into which the companion
 * extensions push theme colors, resource strings and formatted title and description text. Colors
 * come from ThemeColors built from the context, and text goes through the optional LabelFormatter.
 * clear() resets the held reading and range settings, while detach() only drops the nullable view
 * reference.
 */
package app.ui

import android.content.Context
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

/**
 * The view must be non-null at construction, since the captured reference below is taken with a
 * non-null assertion.
 */
class TrendGraphPresenter(
    val context: Context,
    private var view: TrendGraphView?,
    private val labelFormatter: LabelFormatter? = null
) {

    private val colors = ThemeColors(context)

    // Stays set after detach(); only the nullable reference is cleared there.
    private var currentView: TrendGraphView = view!!

    /**
     * Holds the latest reading and range settings; the renderer receives this presenter while it
     * is still being constructed.
     */
    private val pair = PairHolder<GlucoseReading?, GlucoseRangeSettings?>(GlucoseTrendRenderer(this))

    fun clear() {
        currentView.onDismiss()
        pair.first = null
        pair.second = null
    }

    fun detach() {
        currentView.onDetach()
        view = null
    }

    companion object {

        @JvmStatic
        fun TrendGraphPresenter.bind() {
            currentView.setPrimaryColor(colors.colorPrimary)
            currentView.setSecondaryColor(colors.colorAccent)
            currentView.setAccentColor(colors.colorWarning)
            currentView.setSurfaceColor(colors.colorError)
            currentView.onItemSelected(colors.colorBackground)
            currentView.onTabSelected(colors.colorTextHint)
            currentView.onPageChanged(colors.colorDivider)
        }

        @JvmStatic
        fun TrendGraphPresenter.label(): String {
            return context.getString(ResourceIds.labelId)
        }

        /**
         * Fills the same seven view slots as bind() with a different color set, so whichever of
         * the two runs last decides the colors.
         */
        @JvmStatic
        fun TrendGraphPresenter.bindTheme() {
            currentView.setPrimaryColor(colors.colorOnPrimary)
            currentView.setSecondaryColor(colors.colorOnSurface)
            currentView.setAccentColor(colors.colorSuccess)
            currentView.setSurfaceColor(colors.colorSurface)
            currentView.onItemSelected(colors.colorOutline)
            currentView.onTabSelected(colors.colorTextSecondary)
            currentView.onPageChanged(colors.colorHighlight)
        }

        @JvmStatic
        fun TrendGraphPresenter.title(): String {
            return context.getString(ResourceIds.titleId)
        }

        /**
         * Does nothing without a formatter; otherwise the formatted pair's first part becomes the
         * title and its second part the description.
         */
        @JvmStatic
        fun TrendGraphPresenter.updateLabel(
            value: String,
            units: GlucoseUnits,
            event: AlertLevel
        ) {
            labelFormatter?.let {
                val pair = it.format(value, units, event)
                currentView.setTitle(pair.first)
                currentView.setDescription(pair.second)
            }
        }

        @JvmStatic
        fun TrendGraphPresenter.updateGraph(
            settings: GlucoseRangeSettings,
            reading: GlucoseReading,
            event: AlertLevel
        ) {
            labelFormatter?.let {
                // Unlike updateLabel, the value and units come from the reading and the range
                // settings rather than from the caller.
                val pair = it.formatRange(reading.value, settings.units, event)
                currentView.setTitle(pair.first)
                currentView.setDescription(pair.second)
            }
        }
    }
}
