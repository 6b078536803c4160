/*
 * Fills the view model's target-range texts from the stored settings, and returns early with
 * nothing changed when no settings exist. It sets the night-range flag, then writes default labels
 * and values. If the adjustable-range flag is on, it overrides them with custom text when the
 * settings differ from the default. When at least two ranges exist, it also builds the day and
 * night time spans and their value texts.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel

class TargetRangeUpdater(
    private val model: ClarityInfoViewModel
) {
    suspend operator fun invoke() {
        val settings = model.settingsService.getTargetRangeSettings() ?: return

        val nightFlow = model.isNightTargetRangeEnabled
        var prev: Boolean
        var next: Boolean
        // Compare-and-set loop that retries until the flag is swapped without another writer
        // changing it in between; the new value is true only when a second range (index 1) exists.
        do {
            prev = nightFlow.value
            next = settings.targetRanges.indices.contains(1)
        } while (!nightFlow.compareAndSet(prev, next))

        // Defaults are written first so that the branch below only replaces what differs.
        model._veryHighValueText.value = model.resourceProvider.targetRangeVeryHighText
        model._targetRangeLabelText.value = model.resourceProvider.getString(R.string.target_range_default_range_label)
        model._targetRangeValueText.value = model.resourceProvider.targetRangeText

        val enableCustomTargetRanges = model.gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled().value
        if (enableCustomTargetRanges) {
            model._shouldShowCustomTargetRanges.value = true
            if (model.isTargetRangeSettingsDifferentFromDefault(settings)) {
                model._targetRangeLabelText.value = model.resourceProvider.getString(R.string.target_range_custom_range_label)
                // With exactly one range, its min and max become the value text; with two or more,
                // the default value text written above stays.
                if (settings.targetRanges.size == 1) {
                    val single = settings.targetRanges[0]
                    model._targetRangeValueText.value = model.resourceProvider.getCustomTargetRangeText(single.min, single.max)
                }
            } else {
                model._targetRangeLabelText.value = model.resourceProvider.getString(R.string.target_range_default_range_label)
            }

            val veryHigh = settings.veryHigh
            if (veryHigh != null) {
                model._veryHighValueText.value = model.resourceProvider.getCustomTargetRangeVeryHighText(veryHigh)
            }
        } else {
            model._shouldShowCustomTargetRanges.value = false
        }

        if (settings.targetRanges.size >= 2) {
            val dayStart = settings.targetRanges[0].startTime
            val nightStart = settings.targetRanges[1].startTime

            // The day span runs from the first range's start to the second's start, and the night
            // span from the second's start back to the first's. For example, starts of 07:00 and
            // 22:00 give day 07:00–22:00 and night 22:00–07:00, in whatever form DateFormatter
            // produces.
            val dayStartStr = DateFormatter.format(ClockTimes.toCalendar(dayStart).time)
            val nightEndStr = DateFormatter.format(ClockTimes.toCalendar(nightStart).time)
            model._dayTargetRangeTime.value = model.resourceProvider.getString(R.string.target_range_time_format, dayStartStr, nightEndStr)

            val nightStartStr = DateFormatter.format(ClockTimes.toCalendar(nightStart).time)
            val dayEndStr = DateFormatter.format(ClockTimes.toCalendar(dayStart).time)
            model._nightTargetRangeTime.value = model.resourceProvider.getString(R.string.target_range_time_format, nightStartStr, dayEndStr)

            model._dayTargetRangeValueText.value = model.resourceProvider.getCustomTargetRangeText(settings.targetRanges[0].min, settings.targetRanges[0].max)
            model._nightTargetRangeValueText.value = model.resourceProvider.getCustomTargetRangeText(settings.targetRanges[1].min, settings.targetRanges[1].max)
        }
    }
}
