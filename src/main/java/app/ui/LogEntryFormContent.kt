package app.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexMediumSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexXLargeSpacer
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

import java.time.LocalDate
import java.time.LocalTime

/**
 * Builds the body of an activity log form as a composable lambda that takes the scaffold padding.
 * A weighted, scrollable column holds the title and the input fields, and a divider and button sit
 * below it. Every field reads its value from formState and reports edits only through its
 * callback, so a field changes on screen only after the caller updates formState. The
 * showTimePicker state is shared: the back handler sets it to true, and the confirm and dismiss
 * actions of DialogHost set it back to false.
 */
internal fun LogEntryFormContent(
    strings: ConnectionStrings,
    showTimePicker: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismissPicker: () -> Unit,
    onSaveRequested: () -> Unit,
    isSaveEnabled: () -> Boolean,
    formState: ActivityFormState,
    onDiscardRequested: () -> Unit,
    texts: TextBundle,
    onTimeChanged: (LocalTime) -> Unit,
    onDurationChanged: (Int) -> Unit,
    onIntensityChanged: (ActivityIntensity) -> Unit,
    onDateChanged: (LocalDate) -> Unit,
    displayOptions: GraphDisplayOptions,
    onNoteChanged: (String) -> Unit,
    onPhotoSelected: (PhotoInfo) -> Unit,
    onPhotoUriChanged: (Uri) -> Unit,
    onPhotoRemoved: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.applyScreenModifiers(
            paddingValues,
            DexPolarisUITheme.colorScheme.backgroundSecondary,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this inner column the height left over after the divider and button.
        // Only the fields scroll, and the button stays at the bottom. rememberScrollState keeps
        // the scroll position across recompositions.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DexXLargeSpacer()

            // The title uses the same large horizontal padding as the list section, so their left
            // edges line up.
            DexText(
                text = texts.title,
                modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                style = DexPolarisUITheme.typography.title4.medium.textPrimary,
                testTag = "",
            )

            DexLargeSpacer()

            // The shown time is formState.time. Picking a time only calls onTimeChanged.
            TimeInputField(
                label = texts.timeLabel,
                strings = strings,
                time = formState.time,
                onTimeChanged = onTimeChanged,
            )

            DexSmallSpacer()

            DurationField(
                durationMinutes = formState.duration,
                strings = strings,
                onDurationChanged = onDurationChanged,
            )

            DexSmallSpacer()

            IntensityField(
                intensity = formState.intensity,
                strings = strings,
                onIntensityChanged = onIntensityChanged,
            )

            DexSmallSpacer()

            // Besides the date, the field receives formState.dateMode, which it can use to change
            // how the date is shown.
            DateInputField(
                date = formState.date,
                dateMode = formState.dateMode,
                strings = strings,
                onDateChanged = onDateChanged,
            )

            DexMediumSpacer()

            // showFirst controls both sections below. With showFirst false and showSecond true,
            // neither section appears.
            if (displayOptions.showFirst) {
                // The field's value is formState.title, and each edit goes out through
                // onNoteChanged.
                ListSection(
                    modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                    value = formState.title,
                    onValueChange = onNoteChanged,
                    label = strings.listLabel,
                )

                DexMediumSpacer()

                // The photo section is only offered together with the list section
                if (displayOptions.showSecond) {
                    // The picker reports three separate events through three callbacks: a chosen
                    // PhotoInfo, a chosen Uri, and a removal. It shows whatever formState.photoUri
                    // currently holds.
                    PhotoPicker(
                        modifier = Modifier.padding(all = DexPolarisUITheme.spacing.large),
                        photoUri = formState.photoUri,
                        onPhotoSelected = onPhotoSelected,
                        onUriSelected = onPhotoUriChanged,
                        strings = strings,
                        onRemovePhoto = onPhotoRemoved,
                    )

                    DexMediumSpacer()
                }
            }
        }

        Divider()

        // The enabled flag reads formState.isValid directly, while the back handler calls
        // isSaveEnabled(). A click invokes onDiscardRequested.
        DexButton(
            text = strings.saveLabel,
            modifier = Modifier.fillMaxWidth().padding(horizontal = DexPolarisUITheme.spacing.xLarge),
            enabled = formState.isValid,
            testTag = "",
            onClick = onDiscardRequested,
        )
    }

    DialogHost(
        visible = showTimePicker.value,
        strings = strings,
        onConfirm = {
            onConfirm()
            onDismissPicker()
            showTimePicker.value = false
        },
        onDismiss = {
            showTimePicker.value = false
        },
    )

    // Leaving with unsaved input asks for confirmation first
    BackHandler {
        // onSaveRequested runs on every back press, before the check below.
        onSaveRequested()
        // When isSaveEnabled() returns false, both callbacks run at once and no dialog appears.
        // Both paths end with onConfirm followed by onDismissPicker.
        if (!isSaveEnabled()) {
            onConfirm()
            onDismissPicker()
        } else {
            // DialogHost reads showTimePicker.value, so setting it to true makes the next
            // recomposition show the dialog. Confirming the dialog runs onConfirm and
            // onDismissPicker and then hides it.
            showTimePicker.value = true
        }
    }
}
