/*
 * Maps an alert's priority, enabled flag, alarm flag and silent flag to the resource IDs a badge
 * displays. Title, icon and text IDs depend only on priority. The background ID also depends on
 * the flags. HIGH and LOW each have their own set of resources.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class BadgeStyle(
    private val priority: AlertType,
    private val isEnabled: Boolean,
    private val alarmOn: Boolean,
    private val isSilent: Boolean
) : StateSource {

    fun getPriority(): AlertType {
        return priority
    }

    override val titleResId: Int
        /**
         * Each getter is an exhaustive when over AlertType, so adding a new priority breaks
         * compilation here until it is mapped.
         */
        @StringRes get() = when (priority) {
            AlertType.HIGH -> R.string.hyper_alert_title
            AlertType.LOW -> R.string.hypo_alert_title
        }

    override val iconResId: Int
        @StringRes get() = when (priority) {
            AlertType.HIGH -> R.string.ic_alert_bubble_high
            AlertType.LOW -> R.string.ic_alert_bubble_low
        }

    override val textResId: Int
        @StringRes get() = when (priority) {
            AlertType.HIGH -> R.string.hyper_alert_text
            AlertType.LOW -> R.string.hypo_alert_text
        }

    override
    val backgroundResId: Int
        /**
         * With the alarm on there are eight backgrounds: priority, then enabled, then silent. For
         * example, LOW, disabled and silent gives LOW_ALARM_OFF_SILENT.
         */
        @DrawableRes get() {
            if (alarmOn) {
                return when (priority) {
                    AlertType.HIGH -> {
                        if (isEnabled) {
                            if (isSilent) {
                                IconResources.HIGH_ALARM_ON_SILENT
                            } else {
                                IconResources.HIGH_ALARM_ON_SOUND
                            }
                        } else {
                            if (isSilent) {
                                IconResources.HIGH_ALARM_OFF_SILENT
                            } else {
                                IconResources.HIGH_ALARM_OFF_SOUND
                            }
                        }
                    }

                    AlertType.LOW -> {
                        if (isEnabled) {
                            if (isSilent) {
                                IconResources.LOW_ALARM_ON_SILENT
                            } else {
                                IconResources.LOW_ALARM_ON_SOUND
                            }
                        } else {
                            if (isSilent) {
                                IconResources.LOW_ALARM_OFF_SILENT
                            } else {
                                IconResources.LOW_ALARM_OFF_SOUND
                            }
                        }
                    }
                }
            }
            // Reached only when alarmOn is false. Here isSilent has no effect, so HIGH and enabled
            // gives HIGH_ON whether silent or not.
            return when (priority) {
                AlertType.HIGH -> {
                    if (isEnabled) IconResources.HIGH_ON else IconResources.HIGH_OFF
                }

                AlertType.LOW -> {
                    if (isEnabled) IconResources.LOW_ON else IconResources.LOW_OFF
                }
            }
        }

    /**
     * Returns the alarmOn flag that chooses between the eight-way and four-way background tables.
     */
    fun hasAlarm(): Boolean {
        return alarmOn
    }
}
