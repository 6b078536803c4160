/*
 * Builds a fresh style from the util's Y-axis attributes and colors for every published item, sets
 * the item's count, then passes both to the listener. After clear, publish still does all of this
 * but notifies no one.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil

class TrendGraphHelper(
    private val util: QuickGlanceTrendGraphUtil,
    listener: InviteActionListener<ItemState, AlertUiState>?,
    private val settings: GlucoseRangeSettings
) : StateSink<ItemState, AlertUiState?> {

    private var listener: InviteActionListener<ItemState, AlertUiState>? = listener

    private val graphListener: InviteActionListener<ItemState, AlertUiState>? get() = listener

    /**
     * Later publish calls keep running but deliver to nobody.
     */
    override fun clear() {
        listener = null
    }

    override fun publish(item: ItemState, ui: AlertUiState?) {
        val style = AlertUiState()

        // Text / Y-axis
        val axis = util.yAxisAttributes
        val labelMargins = Margins(axis.labelInset)
        val baseTypeface = TrendTypefaces.stable
        // The label color depends on whether the item's weight crosses a threshold taken from the
        // range settings.
        val thresholdCrossed = TypefaceSelector.isThresholdCrossed(item.weight, settings)
        val labelColor = util.getColor(
            if (thresholdCrossed) ColorResourceIds.thresholdLabel else ColorResourceIds.defaultLabel
        )
        style.notification = FontStyle2(baseTypeface, axis.size, labelColor, margins = labelMargins)

        // Primary outline
        val lineMargins = Margins(axis.lineInset)
        val outlineColor = util.getColor(ColorResourceIds.axisLine)
        style.lineStyle = OutlineStyle(outlineColor, axis.width, false, lineMargins)

        // This changes the caller's item in place, so both the caller and the listener see the
        // axis bottom as its count.
        item.count = axis.bottom

        // Publish
        graphListener?.onDiscoveredDevicesChanged(item, style)
    }
}
