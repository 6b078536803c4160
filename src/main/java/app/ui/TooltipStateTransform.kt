package app.ui

/**
 * Joins the four inputs of the tooltip display type (Silence All quiet mode on for the first time, the in-app
 * alert shown, the display state, the app-education alert state) into one [ConfigEntry].
 */
internal class TooltipStateTransform :
    suspend (Boolean, TrendGraphBase?, UiStateBase?, AppEducationAlertState) -> ConfigEntry {
    override suspend fun invoke(
        isSilenceAllFirstTime: Boolean,
        inAppAlert: TrendGraphBase?,
        displayState: UiStateBase?,
        appEducationAlertState: AppEducationAlertState
    ): ConfigEntry = ConfigEntry(isSilenceAllFirstTime, inAppAlert, displayState, appEducationAlertState)
}
