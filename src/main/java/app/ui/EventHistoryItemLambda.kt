/*
 * Renders one row of the event history list: a tooltip-wrapped item or a plain event card, then a
 * spacer and up to two photo-status screens. The invoke operator derives two flags from the
 * event's photo data string and copies them into remembered state through keyed LaunchedEffects.
 * Those states decide whether the terms-of-use and max-attempt-time screens are shown. The
 * handlers built for those screens receive the same MutableState objects. A shared counter is
 * bumped once per composition of the row in either branch.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltipContainer
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import kotlin.jvm.internal.Ref

/**
 * Bundles everything one row needs, so the list can build it per item and call it like a
 * composable function.
 */
class EventHistoryItemLambda(
    private val eventItem: EventItem,
    private val tooltipState: TooltipState,
    private val counter: Ref.IntRef,
    private val selectedEventIds: List<String>,
    private val listState: ItemListState,
    private val strings: ConnectionStrings,
    private val displayOptions: GraphDisplayOptions,
    private val unitText: String,
    private val onEventClick: (DisplayableEvent) -> Unit,
    private val medicationNameUseCase: GetNovoMedicationDisplayNameLocalizationUseCase,
    private val viewModel: EventsHistoryViewModel,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both flags start false, so neither photo-status screen appears on the first composition,
        // before the effects below have run.
        val permissionDenied = remember { mutableStateOf(false) }
        val isMaxAttemptTimeDisplaying = remember { mutableStateOf(false) }
        // Only event types that carry photo data are checked; all others count as having none
        val hasPhotoData = when (val event = eventItem.event) {
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> event.photoDataString.hasPhoto()
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> event.photoDataString.hasPhoto()
            is DisplayableEvent.MedicationDisplayableEvent -> event.photoDataString.hasPhoto()
            is DisplayableEvent.NoteDisplayableEvent -> event.photoDataString.hasPhoto()
            is DisplayableEvent.NutritionDisplayableEvent -> event.photoDataString.hasPhoto()
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> event.photoDataString.hasPhoto()
            else -> false
        }
        // Keyed on hasPhotoData, so the effect runs on first composition and again only when the
        // flag changes. Any later change to permissionDenied holds until then. Example: photo data
        // appears, so the state becomes true and the terms-of-use screen shows on the next
        // composition.
        LaunchedEffect(hasPhotoData) {
            if (hasPhotoData) {
                permissionDenied.value = true
            } else {
                permissionDenied.value = false
            }
        }
        // Same pattern as hasPhotoData: only the six photo-carrying event types are asked, and
        // every other type counts as false.
        val photoRemovePending = when (val event = eventItem.event) {
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> event.photoDataString.isPhotoRemovePending()
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> event.photoDataString.isPhotoRemovePending()
            is DisplayableEvent.MedicationDisplayableEvent -> event.photoDataString.isPhotoRemovePending()
            is DisplayableEvent.NoteDisplayableEvent -> event.photoDataString.isPhotoRemovePending()
            is DisplayableEvent.NutritionDisplayableEvent -> event.photoDataString.isPhotoRemovePending()
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> event.photoDataString.isPhotoRemovePending()
            else -> false
        }
        // Mirrors photoRemovePending into isMaxAttemptTimeDisplaying only when the key changes,
        // just as the effect above does for permissionDenied.
        LaunchedEffect(photoRemovePending) {
            if (photoRemovePending) {
                isMaxAttemptTimeDisplaying.setBoolean(true)
            } else {
                isMaxAttemptTimeDisplaying.setBoolean(false)
            }
        }
        val context = LocalContext.current
        // Resolved on every composition and passed to whichever branch renders below.
        val photoUriString = PhotoFileHelper.resolveUri(context, eventItem.event)

        val currentTooltipId = tooltipState.targetId
        // The tooltip version is used only when the tooltip targets this exact event id and
        // showFromContainer is set. Otherwise, including when the ids match but the flag is false,
        // the plain card is drawn.
        if (currentTooltipId == eventItem.event.id && tooltipState.showFromContainer) {
            DexTooltipContainer(
                state = tooltipState,
                content = {
                    TooltipEventItemContent(
                        eventItem,
                        selectedEventIds,
                        listState,
                        modifier,
                        strings,
                        displayOptions,
                        photoUriString,
                        unitText,
                        onEventClick,
                        medicationNameUseCase
                    )()
                }
            )
            // Incremented in both branches, so the counter rises once per composition of any row,
            // including recompositions. Because it is a shared IntRef, all rows add to the same
            // value.
            counter.element++
        } else {
            // checked comes from membership in selectedEventIds, while isSelected comes from the
            // item itself. The two can differ.
            EventCard(
                strings = strings,
                event = eventItem.event,
                showAll = listState.showAll,
                displayOptions = displayOptions,
                photoUri = photoUriString,
                unitText = unitText,
                isHistoryItem = true,
                onEventClick = onEventClick,
                isSelected = eventItem.isSelected,
                checked = selectedEventIds.contains(eventItem.event.id),
                medicationNameLocalizationUseCase = medicationNameUseCase
            )
            counter.element++
        }
        // Added after every row, whichever branch rendered.
        Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.small))

        // Shown for as long as permissionDenied is true. The handler receives that same state
        // object.
        if (permissionDenied.value) {
            val termsOfUseUrl = viewModel.termsOfUseURL
            val event = eventItem.event
            DexComposeScreens.ShowTermsOfUse(
                strings = strings,
                termsOfUseURL = termsOfUseUrl,
                event = event,
                tooltipHandler = EventPhotoStatusHandler(
                    eventsHistoryViewModel = viewModel,
                    isVisible = permissionDenied
                )
            )
        }
        // Shown for as long as isMaxAttemptTimeDisplaying is true. This can happen together with
        // the terms-of-use screen above.
        if (isMaxAttemptTimeDisplaying.value) {
            val maxAttemptTimeToWaitInSec = viewModel.maxAttemptTimeToWaitInSec
            val event = eventItem.event
            MaxAttemptTimeComposable.MaxAttemptTime(
                strings = strings,
                maxAttemptTimeToWaitInSec = maxAttemptTimeToWaitInSec,
                event = event,
                tooltipHandler = EventPhotoStatusCallback(
                    eventsHistoryViewModel = viewModel,
                    isVisible = isMaxAttemptTimeDisplaying
                )
            )
        }
    }
}
