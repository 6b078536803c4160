/*
 * Handles a click on a fasting glucose event by logging it, switching the detail model's UI state
 * to deleting, starting the delete in a coroutine, and then navigating away. The delete runs in
 * the model's view model scope, so navigation does not wait for it to finish.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FastingGlucoseEventClickHandler(
    private val model: FastingGlucoseDetailViewModel,
    private val navigate: (destination: String) -> Unit,
    private val strings: EventsContentStrings,
    private val navigateWithController: (NavHostController) -> Unit,
    private val navController: NavHostController,
) : (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit {

    override fun invoke(event: DisplayableEvent.FastingGlucoseDisplayableEvent) {
        // Bundles the controller callback with the controller and passes them to the delete
        // lambda.
        val deleteItem = InvokeWithControllerLambda(
            navigateWithController = navigateWithController, navController = navController
        )

        model.logger.i(
            "",
            ""
        )
        model.bulkDataLogger.logButtonClicked(
            TelemetryScreen("").screenName,
            ""
        )
        // The previous state is replaced as a whole before the delete starts.
        model._uiState.update { DeletingUiState }
        // Because the coroutine uses viewModelScope on the model's IO dispatcher, the delete
        // continues after this call returns and is cancelled only when the model is cleared.
        model.viewModelScope.launch(
            model.ioDispatcher,
            block = FastingGlucoseDeleteLambda(
                model = model, event = event, deleteItem = deleteItem
            )
        )
        // This runs right after launching, before the delete has completed.
        navigate(strings.navigation.destination)
    }
}
