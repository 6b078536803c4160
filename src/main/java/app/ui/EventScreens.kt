/*
 * Provides the event screens and small helpers around them: a blood glucose add/edit screen, a
 * nutrition detail screen, and adapters for LiveData, Compose State, schedulers and class specs.
 * The glucose screen gets its view model from the current ViewModelStoreOwner and reads that
 * model's flows as lifecycle-aware state. From that state it shows either the calibration info
 * screen or the edit form, and it sends every user action back to the view model. The nutrition
 * screen places its content in a Scaffold and keeps a saveable flag that both the content and the
 * discard-changes dialog read.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel
import java.util.Locale
import java.util.concurrent.ThreadFactory

/**
 * Creates a new ClassSpec and configures it with the given type, which is passed to ofClass even
 * when it is null.
 */
fun classSpecOf(type: Class<*>?): ClassSpec = ClassSpec().ofClass(type)

/**
 * Passes the factory through namedThreadFactory with an empty name before giving it to
 * ThreadPoolTaskScheduler, and a null factory goes along unchanged.
 */
fun createTaskScheduler(factory: ThreadFactory?): TaskScheduler =
    ThreadPoolTaskScheduler(namedThreadFactory(factory, ""))

fun openCustomerSupport(
    viewModel: IG7PensOnboardingInsulinBrandNotListedViewModel,
    navController: NavController
) {
    // Passes the NavController on to the view model and does nothing else.
    viewModel.onCustomerSupportClicked(navController)
}

@Composable
fun EventDetailScreen(
    topAppBarConfig: TopAppBarConfig? = null,
    insets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    onEventSaved: (DisplayableEvent) -> Unit,
    onNavigateBack: () -> Unit,
    onEventDeleted: () -> Unit,
    onShowMessage: (String) -> Unit,
    onHelpClicked: () -> Unit
) {

    // Resolves the view model from the current ViewModelStoreOwner and dependency scope
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("")
    val extras = creationExtrasOf(viewModelStoreOwner)
    val scope = currentDependencyScope()
    // The cast fails with ClassCastException if the returned instance is not an
    // AddEditBloodGlucoseViewModel.
    val detailViewModel = obtainViewModel(
        AddEditBloodGlucoseViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        scope,
        null
    ) as AddEditBloodGlucoseViewModel

    val eventsStringCollection = detailViewModel.eventsContentStringCollection
    val enhancedEventsFeatureFlag = detailViewModel.appCoEventConfig.enhancedEventsFeatureFlags
    // Kept as a State rather than delegated with by, so the lambdas below read uiState.value when
    // they are invoked and see the latest state, not the value from composition.
    val uiState = detailViewModel.uiState.collectAsStateWithLifecycle()

    // Each of these is delegated, so every recomposition reads the current value from its flow.
    val showCalibrationInfo  by detailViewModel.shouldShowCalibrationInfo.collectAsStateWithLifecycle()
    val snackBarMessage  by detailViewModel.snackBarMessage.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // When the flag is true, the calibration screen replaces the form entirely, and confirming it
    // hands the current uiState and onEventSaved to the view model.
    if (showCalibrationInfo) {
        CalibrationInfoScreen(
            insets,
            eventsStringCollection.calibrationInfoStrings,
            { detailViewModel.onCalibrationInfoConfirmed(uiState.value, onEventSaved) },
            onNavigateBack,
            onHelpClicked
        )
    } else {
        // The arguments are positional, so their order must match the parameter list of
        // AddEditBloodGlucoseContent. Swapping two callbacks of the same type still compiles but
        // connects the wrong action.
        AddEditBloodGlucoseContent(
            topAppBarConfig,
            currentUiState(uiState),
            insets,
            eventsStringCollection,
            enhancedEventsFeatureFlag,
            detailViewModel::onValueChanged,
            detailViewModel::onDateSelected,
            detailViewModel::onTimeSelected,
            detailViewModel::onNotesChanged,
            detailViewModel::onDeleteClicked,
            detailViewModel::onDeleteDismissed,
            detailViewModel::onDiscardDismissed,
            detailViewModel::onDatePickerDismissed,
            {
                // Saving receives the context, the state at click time, the snackbar message from
                // the latest recomposition and all three outcome callbacks.
                detailViewModel.saveEvent(
                    context,
                    uiState.value,
                    snackBarMessage,
                    onEventSaved,
                    onShowMessage,
                    onNavigateBack
                )
            },
            detailViewModel::onTimePickerDismissed,
            detailViewModel::onSnackBarShown,
            detailViewModel::onDeleteConfirmed,
            detailViewModel::onCalibrationInfoClicked,
            { detailViewModel.onBackPressed(context, uiState.value, onNavigateBack) },
            onHelpClicked,
            onEventDeleted,
            detailViewModel.eventId
        )
    }
}

/**
 * Copies each value emitted by source into a new MediatorLiveData, which observes source only
 * while the mediator itself has active observers.
 */
fun <T> toMediatorLiveData(source: LiveData<T>): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    val onChanged: (T) -> Unit = { mediator.value = it }
    mediator.addSource(source, Observer(onChanged))
    return mediator
}

@Composable
fun NutritionDetailScreen(
    closeScreen: () -> Unit,
    screenInsets: WindowInsets,
    modifier: Modifier = Modifier,
    topAppBarConfig: TopAppBarConfig? = null,
    eventsStringCollection: EventsContentStringCollection,
    eventFeatureFlags: EnhancedEventsFeatureFlags,
    isEditing: Boolean,
    stateHandle: NutritionDetailState,
    onSave: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    onAddPhoto: () -> Unit,
    onDiscardChanges: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    onRemovePhoto: () -> Unit,
    onPhotoSelected: (String) -> Unit,
    onEditTime: () -> Unit
) {
    val eventState = stateHandle.eventState
    // Any DisplayableEvent subtype other than a nutrition event makes this cast throw
    // ClassCastException.
    val event = eventState.event as DisplayableEvent.NutritionDisplayableEvent
    // rememberSaveable keeps the dialog flag through configuration changes, so an open discard
    // dialog is shown again after, for example, a rotation.
    val backPressedAlertDialog = rememberSaveable { mutableStateOf(false) }

    Scaffold(
        topBar = { EventTopAppBar(topAppBarConfig, closeScreen) },
        contentWindowInsets = screenInsets
    ) { paddingValues ->
        NutritionEventContent(
            paddingValues,
            modifier,
            eventsStringCollection,
            onAddPhoto,
            backPressedAlertDialog,
            eventState,
            event,
            eventFeatureFlags,
            onRemovePhoto,
            onPhotoSelected,
            isEditing,
            onEditTime,
            onSave
        )
    }
    // The dialog is drawn outside the Scaffold and follows the same flag that
    // NutritionEventContent receives. The title is lowercased with Locale.ROOT so the result does
    // not change with the device locale.
    DiscardChangesDialog(
        backPressedAlertDialog.value,
        eventsStringCollection.mealTitle.lowercase(Locale.ROOT),
        eventsStringCollection,
        {
            // The flag is cleared first, and then the event read during composition goes to
            // onDiscardChanges.
            backPressedAlertDialog.value = false
            onDiscardChanges(event)
        },
        remember(backPressedAlertDialog) { { backPressedAlertDialog.value = false } }
    )
}

/**
 * Reading value inside a composable makes the caller recompose when the state changes.
 */
fun stateValue(state: State<Boolean>): Boolean = state.value
