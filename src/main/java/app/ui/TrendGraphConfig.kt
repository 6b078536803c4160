/*
 * Holds dose configs, an alert level, a time interval, an enabled flag and an event sender as one
 * data-class value with generated equality and copy.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.dexcomone.utils.ICgmCoreEventSender

data class TrendGraphConfig(
    val items: List<DoseConfig>,
    val level: AlertLevelEnum,
    val interval: TrendGraphTimeInterval,
    val enabled: Boolean,
    val sender: ICgmCoreEventSender
)
