/*
 * Composable content that builds a fixed, unscheduled medication dose. It then renders
 * GlucoseScaffold with no top bar, dummy UI state and dummy graph mode, and binds every callback
 * to a singleton object so nothing runs in response.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object TrendGraphScreenContent7 : Function2<Composer?, Int, Unit> {
    /**
     * The composer and changed arguments are not read here. The output depends only on the decoded
     * texts and the dummy helpers.
     */
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Both texts are stored encoded and decoded at runtime
        val therapyBolusViewModel = MedicationDoseState(
            dateTime = TextDecoder.decode("", (TextKeySource.key() xor 1050).toShort()),
            medication = DualKeyTextDecoder.decode(
                "",
                (DualTextKeySource.key() xor -24752).toShort(),
                (DualTextKeySource.key() xor -24184).toShort()
            ),
            isScheduled = false
        )

        // showSecond is cleared on a copy, so the object returned by dummyGraphViewMode keeps its
        // own value. The second graph view is hidden only for this screen.
        GlucoseScaffold(
            topBarInfo = null,
            uiState = dummyUIState(),
            graphViewMode = dummyGraphViewMode().copy(
                showSecond = false
            ),
            bolusView = therapyBolusViewModel,
            onCowClick = NoOpAction65,
            onDayChange = UnitSupplier23,
            onExtendGraph = NoOpAction7,
            onBGOutOfBoundsTooltipAcknowledge = EmptyLambda5,
            onBGStaleTooltipAcknowledge = DialogItemValidator3,
            onBGDataSourceTooltipAcknowledge = DialogItemValidator4,
            onCgmScanSessionTooltipAcknowledge = DialogItemValidator5,
            onMedicationTooltipAcknowledge = DateValidator,
            onCgmOfflineTooltipAcknowledge = LocalTimeValidator2,
            onDurationAlertTooltipAcknowledge = NonNullStringConsumer3,
            onAutoModeStateTooltipAcknowledge = PhotoInfoValidator,
            onTirChartTooltipAcknowledge = UriConsumer3,
            openMedicationTooltip = UnitAction20,
            openExcursionsTooltip = NoOpActionB
        )
    }
}
