package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexTimeWheelSettings

/**
 * Factory for creating [DexTimeWheelSettings] instances.
 */
object TimeWheelSettingsFactory {

    /**
     * Creates a [DexTimeWheelSettings] for a time-wheel popup.
     *
     * Splits [selectedSeconds] into minutes and a wheel position and builds the
     * picker value list based on whether hours are shown.
     */
    @JvmStatic
    fun createTimeWheelSettings(
        selectedSeconds: Int,
        widgetId: Int = 2,
        wheelScale: Int = 15,
        timePickerTitle: String = "",
        timePickerSubTitle: String = "",
        areHoursShown: Boolean = false,
        areSecondsShown: Boolean = true,
        onPickerUpdated: (Int) -> Unit,
    ): DexTimeWheelSettings {
        val minutes = selectedSeconds / 60
        // The leading empty entry is only skipped when hours are shown and no minutes are selected.
        val seconds = if (areHoursShown && minutes == 0) {
            (selectedSeconds % 60) / wheelScale
        } else {
            (selectedSeconds % 60) / wheelScale + 1
        }

        val valueList = if (areHoursShown) {
            if (areSecondsShown) {
                listOf("") + stepStrings(0, 45, wheelScale) + listOf("")
            } else {
                listOf("") + stepStrings(15, 45, wheelScale) + listOf("")
            }
        } else {
            listOf("") + stepStrings(0, 45, wheelScale) + listOf("")
        }

        return DexTimeWheelSettings(
            widgetId = widgetId,
            onPickerUpdated = onPickerUpdated,
            selectedMinutes = minutes,
            selectedSeconds = seconds,
            valueList = valueList,
            timePickerTitle = timePickerTitle,
            timePickerSubTitle = timePickerSubTitle,
        )
    }

    private fun stepStrings(start: Int, endInclusive: Int, step: Int): List<String> =
        (start..endInclusive step step).map { it.toString() }

}
