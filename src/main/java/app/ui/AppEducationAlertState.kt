package app.ui

/**
 * The state of the app-education ("complete the intro") reminder alert: no alert, the intro still
 * to be completed, waiting until [HourGlass.epochValue] before alerting, or alerting since
 * [Notifying.epochValue] (times in epoch milliseconds).
 */
sealed class AppEducationAlertState {
    object Inactive : AppEducationAlertState()

    object CompleteIntro : AppEducationAlertState()

    data class HourGlass(val epochValue: Long) : AppEducationAlertState()

    data class Notifying(val epochValue: Long) : AppEducationAlertState()
}
