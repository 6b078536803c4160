/*
 * Composes DoseWarningScreen.DoseWarningContent from fixed inputs: a UI state from StateFactory2,
 * default flags and one MealLogEntry built from fastingGlucoseEvent's current value. Content takes
 * no parameters, so callers cannot change what the screen receives.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

@MarkerAnnotation
object ConnectionsScreenContent {

    @Composable
    fun Content() {
        val state = StateFactory2.buildUiState()
        val allFlags = DefaultFlagsProvider.getDefaults()
        val eventData = fastingGlucoseEvent.value
        val category2 = EventCategory2.IN_SESSION_READING_AVAILABLE
        val mealType = MealType.Lunch
        // Only eventData and mealType carry content here; every text field is empty, and the
        // category doubles as the entry's id.
        val mealLog = MealLogEntry(
            prefix = "",
            eventData = eventData,
            eventLabel = "",
            timeDescription = "",
            category = category2,
            eventLogId = "",
            showBloodGlucoseDisplay = 2L,
            mealTypeLabel = "",
            isHypo = false,
            hypoThreshold = null,
            mealType = mealType,
            id = category2,
        )
        // Every callback is a named object, and the mealLog entry is wrapped in
        // MealLogEntryHolder.
        DoseWarningScreen.DoseWarningContent(
            state = state,
            uiState = allFlags,
            mediaEventsCount = false,
            enable = NoOpAction72,
            state2 = NutritionEventCallback,
            versionInfo = NoOpAction41,
            callback = NutritionEventHandler,
            logEvent = UnitAction19,
            mealLog = MealLogEntryHolder(mealLog),
            onItemSelected = BooleanConsumer14,
            onDismiss = TrendGraphSettingsValidator4,
            viewModel = false,
            onInfoMessage = UnitLambda21,
        )
    }

}
