/*
 * Builds the entry form screen from state and callbacks passed in, and renders it when the
 * instance is invoked with padding values. The layout has a scrollable form, a divider and a
 * submit button. The form holds a title row with a close icon, a text field, date and time fields,
 * and an optional photo input. Every user action is passed to the injected lambdas rather than
 * changing state here. After the layout, a discard-changes dialog and a back handler are composed,
 * and both share the pickerVisible state with the action objects built for them.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexMediumSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.time.LocalDate
import java.time.LocalTime

/**
 * Holds no state of its own apart from the injected pickerVisible MutableState, which the dialog
 * reads and the remembered discard and back actions receive; everything else is read-only input
 * for one composition.
 */
class EntryScreenContent(
    val strings: EntryStrings,
    val pickerVisible: MutableState<Boolean>,
    val onBack: () -> Unit,
    val onDismiss: () -> Unit,
    val onExit: () -> Unit,
    val hasUnsavedChanges: () -> Boolean,
    val entry: EntryUiState,
    val onSubmit: () -> Unit,
    val focusRequester: FocusRequester,
    val onTextChanged: (String) -> Unit,
    val onDateChanged: (LocalDate) -> Unit,
    val onTimeChanged: (LocalTime) -> Unit,
    val flags: EntryFlags,
    val onPhotoSelected: (PhotoInfo) -> Unit,
    val onUriPicked: (Uri) -> Unit,
    val onPhotoClick: () -> Unit,
    val labels: EntryLabels,
    val onNavigateUp: () -> Unit,
) {

    /**
     * The operator form lets a built instance be called like a composable lambda, for example
     * content(values), where values supplies the outer padding applied by applyScreenModifiers.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The outer column contains only the weighted scroll area, the divider and the button, so
        // the button stays at the bottom while the form scrolls.
        Column(
            modifier = Modifier
                .applyScreenModifiers(values, DexPolarisUITheme.colorScheme.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable form area above the submit button
            Column(
                modifier = Modifier
                    .weight(1.0F)
                    .verticalScroll(
                        state = rememberScrollState(),
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    space = DexPolarisUITheme.spacing.small,
                    alignment = Alignment.Top,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title row is padded horizontally to match the text field and button below
                // it.
                Row(
                    modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    DexText(
                        text = labels.labelText,
                        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                        testTag = "",
                    )
                    // The weighted spacer takes all free width, which pushes the close icon to the
                    // far end of the row.
                    Spacer(modifier = Modifier.weight(1.0F))
                    // The click object is remembered with onNavigateUp as its key, so it is only
                    // rebuilt when a different lambda is passed in.
                    val navigateUpClick = remember(onNavigateUp) { NavigateUpClick(onNavigateUp) }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier
                            .clickable(onClick = navigateUpClick)
                            .setTagAndId(""),
                        tint = DexPolarisUITheme.colorScheme.interactiveAccent1,
                    )
                }
                DexSmallSpacer()
                // The focusRequester must be attached here before the effect below can use it;
                // LaunchedEffect runs after composition, so it is attached by then.
                TextInputField(
                    modifier = Modifier
                        .padding(horizontal = DexPolarisUITheme.spacing.large)
                        .focusRequester(focusRequester = focusRequester),
                    value = entry.trigger,
                    label = strings.placeholderText,
                    imeAction = ImeAction.Done,
                    onValueChange = onTextChanged,
                )
                // The effect is keyed only on shouldRequestFocus, so it restarts only when that
                // value changes. A new RequestFocusEffect built on a later recomposition does not
                // restart it.
                LaunchedEffect(entry.shouldRequestFocus, RequestFocusEffect(entry, focusRequester))
                DexSmallSpacer()
                DateTimeInputFields(
                    date = entry.date,
                    time = entry.time,
                    hour = entry.hour,
                    strings = strings,
                    onDateChanged = onDateChanged,
                    onTimeChanged = onTimeChanged,
                )
                DexMediumSpacer()
                // The photo input is shown only when both flags are true; if either is false, it
                // is left out of the form.
                if (flags.showFirst && flags.enabled) {
                    ConnectInput(
                        modifier = Modifier.padding(DexPolarisUITheme.spacing.large),
                        photo = entry.photo,
                        callback = onPhotoSelected,
                        onPhotoResult = onUriPicked,
                        strings = strings,
                        onCameraClick = onPhotoClick,
                    )
                }
            }
            ScreenDivider()
            // The submit button sits outside the scroll area, and entry.pinned alone decides
            // whether it is enabled.
            DexButton(
                text = strings.prefixText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DexPolarisUITheme.spacing.large),
                enabled = entry.pinned,
                testTag = "",
                onClick = onSubmit,
            )
        }
        // Keys compare the pickerVisible state object, not its value, so toggling the dialog does
        // not rebuild these actions.
        val confirmAction = remember(pickerVisible, onBack, onDismiss) {
            DiscardConfirmAction(onBack, onDismiss, pickerVisible)
        }
        val dismissAction = remember(pickerVisible) { DiscardDismissAction(pickerVisible) }
        // The dialog's visibility follows pickerVisible.value, so any writer of that state shows
        // or hides it on the next recomposition.
        DiscardChangesDialog(pickerVisible.value, strings, confirmAction, dismissAction)
        val backAction = remember(onExit, hasUnsavedChanges, pickerVisible, onBack, onDismiss) {
            BackPressAction(onExit, hasUnsavedChanges, onBack, onDismiss, pickerVisible)
        }
        // Back presses are intercepted for as long as this content is composed; backAction is
        // rebuilt whenever any of its five keys changes.
        BackHandler(onBack = backAction)
    }
}
