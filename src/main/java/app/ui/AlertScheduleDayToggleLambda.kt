/*
 * Toggles one weekday in an alert profile schedule held by the view model, then recomputes two
 * posted flags. After flipping the chosen day, it posts whether any day is selected and whether
 * saving is allowed, which needs at least one selected day and a schedule that differs from
 * model.initialAlertSettings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel
import java.time.DayOfWeek

internal class AlertScheduleDayToggleLambda(
        private val week: DayOfWeek,
        private val model: AlertProfileScheduleViewModel
)
{
    /**
     * Runs the toggle, the selection check and the save check in that order, so both flags reflect
     * the day just flipped.
     */
    suspend fun invoke()
    {
        // Each branch negates the day's public flag and writes the underscored field only when the
        // new value differs from it; DayOfWeek has seven values, so every day has a branch.
        when (week) {
            DayOfWeek.MONDAY -> {
                val value: Boolean = !model.isMondayEnabled;
                if (value != model._isMondayEnabled)
                    model._isMondayEnabled = value
            }
            DayOfWeek.TUESDAY -> {
                val value: Boolean = !model.isTuesdayEnabled;
                if (value != model._isTuesdayEnabled)
                    model._isTuesdayEnabled = value
            }
            DayOfWeek.WEDNESDAY -> {
                val value: Boolean = !model.isWednesdayEnabled;
                if (value != model._isWednesdayEnabled)
                    model._isWednesdayEnabled = value
            }
            DayOfWeek.THURSDAY -> {
                val value: Boolean = !model.isThursdayEnabled;
                if (value != model._isThursdayEnabled)
                    model._isThursdayEnabled = value
            }
            DayOfWeek.FRIDAY -> {
                val value: Boolean = !model.isFridayEnabled;
                if (value != model._isFridayEnabled)
                    model._isFridayEnabled = value
            }
            DayOfWeek.SATURDAY -> {
                val value: Boolean = !model.isSaturdayEnabled;
                if (value != model._isSaturdayEnabled)
                    model._isSaturdayEnabled = value
            }
            DayOfWeek.SUNDAY -> {
                val value: Boolean = !model.isSundayEnabled;
                if (value != model._isSundayEnabled)
                    model._isSundayEnabled = value
            }
        }

        // False only when all seven days are off after the toggle.
        val hasSelectedDay =
                model.isMondayEnabled || model.isTuesdayEnabled || model.isWednesdayEnabled
                        || model.isThursdayEnabled || model.isFridayEnabled
                        || model.isSaturdayEnabled || model.isSundayEnabled

        model._isAlertSelectTextEnabled.postValue(hasSelectedDay);

        // true when the schedule still matches the initially loaded settings
        val scheduloue_truck: Boolean =
                model.initialAlertSettings.alertSchedule.isMondayEnabled == model.isMondayEnabled
                        && model.initialAlertSettings.alertSchedule.isTuesdayEnabled == model.isTuesdayEnabled &&
                        model.initialAlertSettings.alertSchedule.isWednesdayEnabled == model.isWednesdayEnabled &&
                        model.initialAlertSettings.alertSchedule.isThursdayEnabled == model.isThursdayEnabled &&
                        model.initialAlertSettings.alertSchedule.isFridayEnabled == model.isFridayEnabled &&
                        model.initialAlertSettings.alertSchedule.isSaturdayEnabled == model.isSaturdayEnabled &&
                        model.initialAlertSettings.alertSchedule.isSundayEnabled == model.isSundayEnabled;
        // Example: with an initial schedule of Monday only, toggling Tuesday on gives a selected
        // day and a changed schedule, so save is true; toggling Monday off instead leaves no day
        // selected, so both posted flags are false.
        model._isSaveEnabled.postValue(hasSelectedDay && !scheduloue_truck)
    }
}
