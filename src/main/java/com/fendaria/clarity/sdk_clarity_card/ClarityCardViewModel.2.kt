/*
 * Turns time-in-range level shares and an insulin dose split into display percentages and
 * captions, and picks a recommendation label from an age value. Each branch reads its inputs by
 * position from an untyped argument array. It formats captions from resource strings with
 * Formatter2. It then rescales the shares so they add to 100 and posts the result to one of the
 * two LiveData fields. The age branch returns its label string; the two posting branches return
 * null.
 */
package com.fendaria.clarity.sdk_clarity_card

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.DoseRegimen
import app.ui.Formatter2
import app.ui.InsulinDoses
import app.ui.InsulinEventData2
import app.ui.LevelThresholds
import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.ScreenState5
import app.ui.SensorReading2
import app.ui.SettingsSnapshot
import kotlin.math.ceil
import kotlin.math.floor

@MarkerAnnotation
class ClarityCardViewModel : ViewModel() {
    /**
     * Observers read these outputs, and every write uses postValue, so the branches that fill them
     * may run on any thread.
     */
    @JvmField
    val tirPercentsAndLabels = MutableLiveData<ScreenState5>()
    @JvmField
    val totalInsulinPercentsAndLabels = MutableLiveData<SettingsSnapshot>()

    // Selects the operation by key; keys not handled here go on to dispatch().
    private fun dispatchLabels(
        i: Int,
        vararg objArr: Any?
    ): Any? {
        // The divisor depends on RandomSource.nextInt3(), so the key for a given i follows from
        // that call; only 48, 49 and 55 are handled here.
        val key = i % (-0x41b19c61 xor RandomSource.nextInt3())
        return when (key) {
            48 -> {
                // Arguments are cast by position as resources, level thresholds, a nullable total
                // and an Int, and a wrong order or type throws ClassCastException.
                val resources = objArr[0] as Resources
                val levels = objArr[1] as LevelThresholds
                val totalInsulin = objArr[2] as Double?
                val fastInsulin = objArr[3] as Int

                // empty is true when any of the five levels is nonzero, and insulin is built only
                // in that case.
                val empty = !(levels.veryLow == 0.0
                        && levels.low == 0.0
                        && levels.inRange == 0.0
                        && levels.high == 0.0
                        && levels.veryHigh == 0.0)

                val insulin: InsulinEventData2? = (if (!empty) null else {
                    InsulinEventData2(
                        levels.veryLow,
                        levels.low,
                        levels.inRange,
                        levels.high,
                        levels.veryHigh,
                        totalInsulin,
                        fastInsulin
                    )
                })

                val formatter = Formatter2()
                val rval = ScreenState5()

                // When every level is zero, insulin is null, so no caption or label is set, flag
                // is left untouched, and the state is posted without data.
                if (insulin != null) {
                    rval.insulinEvent = insulin
                    val caption = rval.caption
                    // Captions are built from the raw level values, before the cleaning and
                    // rescaling below change them.
                    caption.veryLow =
                        formatter.format(resources, rval.insulinEvent.veryLow) + resources.getString(
                            R.string.label_very_low_pct
                        )
                    caption.low =
                        formatter.format(resources, rval.insulinEvent.low) + resources.getString(R.string.label_low_pct)
                    caption.inRange =
                        formatter.format(resources, rval.insulinEvent.inRange) + resources.getString(
                            R.string.label_in_range_pct
                        )
                    caption.high =
                        formatter.format(resources, rval.insulinEvent.high) + resources.getString(R.string.label_high_pct)
                    caption.veryHigh =
                        formatter.format(resources, rval.insulinEvent.veryHigh) + resources.getString(
                            R.string.label_very_high_pct
                        )
                    rval.label = formatter.formatDose(resources, insulin)
                    rval.flag = true
                }

                rval.apply {
                    if (rval.flag) {
                        insulinEvent.veryLow = formatter.cleanValue(insulinEvent.veryLow)
                        insulinEvent.low = formatter.cleanValue(insulinEvent.low)
                        insulinEvent.inRange = formatter.cleanValue(insulinEvent.inRange)
                        insulinEvent.high = formatter.cleanValue(insulinEvent.high)
                        insulinEvent.veryHigh = formatter.cleanValue(insulinEvent.veryHigh)
                        // The cleaned shares are rescaled to percentages of their sum; for example
                        // 1, 1, 2, 0, 0 gives a sum of 4 and becomes 25, 25, 50, 0, 0.
                        val sum =
                            insulinEvent.veryLow + insulinEvent.low + insulinEvent.inRange + insulinEvent.high + insulinEvent.veryHigh
                        insulinEvent.veryLow = (100 * insulinEvent.veryLow / sum)
                        insulinEvent.low = (100 * insulinEvent.low / sum)
                        insulinEvent.inRange = (100 * insulinEvent.inRange / sum)
                        insulinEvent.high = (100 * insulinEvent.high / sum)
                        insulinEvent.veryHigh = (100 * insulinEvent.veryHigh / sum)
                    }

                }

                // postValue hands the state to the main thread, and if several posts arrive before
                // it runs, observers see only the last.
                tirPercentsAndLabels.postValue(rval)
                null
            }

            49 -> {
                val resources = objArr[0] as Resources
                val doses = objArr[1] as DoseRegimen
                // Arguments are resources, the dose regimen and an Int total, in that order.
                val totalInsulin = objArr[2] as Int

                // For fast 1 and ratio 2, the shares are 33.33 and 66.67, whose ceilings add to
                // 101, so the larger share is floored and the smaller is ceiled, giving 34 and 66.
                val splitDose = let {
                    val sum = doses.fast + doses.ratio
                    var fast = doses.fast / sum * 100
                    var slow = doses.ratio / sum * 100
                    // Round the two shares so that together they make 100.
                    if (100.0 != (ceil(fast) + ceil(slow))) {
                        if (fast > slow) {
                            fast = floor(fast)
                            slow = ceil(slow)
                        } else {
                            fast = ceil(fast)
                            slow = floor(slow)
                        }
                    }
                    InsulinDoses(fast, slow)
                }

                // When both doses are zero, the split above divides 0 by 0 and yields NaN, but
                // pieData is null here, so the NaN values are never shown.
                val pieData = if (0.0 == doses.fast && 0.0 == doses.ratio) null else {
                    SensorReading2(
                        splitDose.fastActing,
                        splitDose.slow,
                        totalInsulin
                    )
                }

                val fmt = Formatter2()
                val detail = SettingsSnapshot()

                if (pieData != null) {
                    detail.insulinValue = pieData
                    detail.label.label =
                        fmt.format(resources, detail.insulinValue.minValue) + resources.getString(
                            R.string.label_percent_a
                        )
                    detail.label.high =
                        fmt.format(resources, detail.insulinValue.high) + resources.getString(
                            R.string.label_percent_b
                        )
                    detail.flag = true
                    // These captions show fastAmount and ratioAmount rather than the percentage
                    // shares.
                    val formattedFast = resources.getString(R.string.value_formatted, doses.fastAmount)
                    val caption = resources.getString(R.string.caption_percent_a, formattedFast)
                    detail.captions.fast = caption
                    val formattedRatio = resources.getString(R.string.value_formatted, doses.ratioAmount)
                    val caption2 = resources.getString(R.string.caption_percent_a, formattedRatio)
                    detail.captions.ratio = caption2
                }

                if (detail.flag) {
                    detail.insulinValue.minValue = fmt.cleanValue(detail.insulinValue.minValue)
                    detail.insulinValue.high = fmt.cleanValue(detail.insulinValue.high)
                    // The rescaling keeps the two shares at a total of 100: if cleanValue returns
                    // 30 and 90, they become 25 and 75.
                    val sum = detail.insulinValue.minValue + detail.insulinValue.high
                    detail.insulinValue.minValue = (100 * detail.insulinValue.minValue / sum)
                    detail.insulinValue.high = (100 * detail.insulinValue.high / sum)
                }
                totalInsulinPercentsAndLabels.postValue(detail)
                null
            }


            55 -> {
                val resources = objArr[0] as Resources
                val activeAge = objArr[1] as Int
                // The threshold is strict, so 13 yields the not-recommended label and 14 yields
                // the recommended one.
                if (activeAge < 14) resources.getString(R.string.label_not_recommended) else resources.getString(
                    R.string.label_recommended
                )
            }


            else -> dispatch(key, *objArr)
        }
    }
}
