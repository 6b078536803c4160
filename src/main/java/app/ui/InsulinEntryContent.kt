/*
 * Renders the insulin entry screen as a callable Compose content block: it switches on the UI
 * state's screen state, then layers an alert dialog, a discard-changes dialog and a back-press
 * handler over the result. All input comes through the constructor as read-only state and strings,
 * plus callbacks invoked on clicks, selections and back presses, so the caller owns every state
 * change. Two MutableState fields are shared with the caller. isExpanded opens and closes the
 * discard dialog and is written both here and by the back handler. pendingState feeds the events
 * card. Saving reaches onSave from the header icon, the events card's done click and the bottom
 * button alike.
 */
package app.ui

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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexAlertDialog
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.ListRadioGroup
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.time.LocalDate
import java.time.LocalTime

/** Screen content that routes between the insulin entry screen states and shows its dialogs. */
class InsulinEntryContent(
    val uiState: InsulinUiState,
    val segmentBundle: SegmentBundle,
    val connectionStrings: ConnectionStrings,
    val onTextChange: (String) -> Unit,
    val onNameChange: (String?) -> Unit,
    val isExpanded: MutableState<Boolean>,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val onNoteChange: (String) -> Unit,
    val onCancel: () -> Unit,
    val canSave: () -> Boolean,
    val onClose: () -> Unit,
    val errorMessage: String?,
    val displayOptions: CardDisplayOptions,
    val onLabelChange: (String) -> Unit,
    val onDetailChange: (String) -> Unit,
    val onDateSelected: (LocalDate) -> Unit,
    val onTimeSelected: (LocalTime) -> Unit,
    val onAddEvent: () -> Unit,
    val pendingState: MutableState<DoseStatus>,
    val onSave: () -> Unit,
    val onActionSelected: (InsulinActionType) -> Unit,
    val dialogTitle: String,
    val subtitle: String
) {
    /**
     * Declared as operator invoke so an instance is called like a composable function with the
     * scaffold's padding. The outer Column holds the body for the current state. The alert dialog,
     * the discard dialog and the BackHandler are emitted after it for every state, including
     * loading and error.
     */
    @Composable operator fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier.applyScreenModifiers(
                contentPadding = contentPadding,
                backgroundColor = DexPolarisUITheme.colorScheme.backgroundSecondary
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Loading and content are matched as objects by equality and the error state by type.
            // The error state and any other state leave the column empty, so only the dialogs and
            // back handling stay active then.
            when (uiState.screenState) {
                InsulinLoadingState -> {
                    // Each branch remembers its own scroll state at its own call site, so moving
                    // from loading to content starts the content list at the top.
                    val listState = rememberScrollState()
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(listState),
                        verticalArrangement = Arrangement.spacedBy(
                            space = DexPolarisUITheme.spacing.small,
                            alignment = Alignment.Top
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        InsulinLoadingContent()
                    }
                }

                InsulinContentState -> {
                    val listState = rememberScrollState()
                    // Weighted to take the height left after the bottom divider and Save button
                    // below. Those two therefore stay pinned under the scrolling area instead of
                    // scrolling with it.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(listState),
                        verticalArrangement = Arrangement.spacedBy(
                            space = DexPolarisUITheme.spacing.small,
                            alignment = Alignment.Top
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Read once here and applied only to the header text in the Row below.
                        val textStyle = DexPolarisUITheme.typography.`title3`.medium.textPrimary

                        // The events card is only shown while there is no error message.
                        if (pendingState.value.shouldDisplayCardInInsulinScreen() && errorMessage.isNullOrEmpty()) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.padding(
                                    start = DexPolarisUITheme.spacing.large,
                                    end = DexPolarisUITheme.spacing.large,
                                    bottom = DexPolarisUITheme.spacing.large
                                )
                            ) {
                                // BtoInsulinType.valueOf needs displayOptions.verified to match an
                                // enum constant name exactly, case included; any other string
                                // throws IllegalArgumentException during composition. Cancel and
                                // edit-entry clicks get empty lambdas, so the done click is the
                                // only card action with an effect.
                                BtoEventsCardComposeScreen(
                                    uiState = pendingState.value,
                                    isEdit = displayOptions.isEdit,
                                    insulinType = BtoInsulinType.valueOf(displayOptions.verified),
                                    eventType = displayOptions.maxAttempts,
                                    onDoneClick = onSave,
                                    onCancelClick = {},
                                    onEditEntryClick = {},
                                    isMultipleEntry = true,
                                    isBasalProfile = true,
                                    trendGraphStrings = connectionStrings.trendGraphStrings,
                                    insulinDisplaySetting = displayOptions.autoRetry,
                                    useTimeTickerFormat = displayOptions.stable,
                                    shouldShowCardDividers = displayOptions.shouldShowCardDividers,
                                    isSupportedRegion = displayOptions.isSupportedRegion
                                )
                            }
                            DexDivider(modifier = Modifier
                                .padding(bottom = DexPolarisUITheme.spacing.xLarge)
                            )
                        }

                        // Title text sits on the left, and the weighted Spacer pushes the save
                        // icon to the far right.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = DexPolarisUITheme.spacing.large),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The enabled flag chooses this header title and also, further down,
                            // whether dose details show directly or behind the action-type picker.
                            val displayText = if (displayOptions.enabled) {
                                segmentBundle.segment15
                            } else {
                                segmentBundle.segment8
                            }

                            DexText(
                                text = displayText,
                                fontSize = textStyle.fontSize,
                                fontWeight = textStyle.fontWeight,
                                fontFamily = textStyle.fontFamily,
                                letterSpacing = textStyle.letterSpacing,
                                lineHeight = textStyle.lineHeight,
                                testTag = ""
                            )

                            Spacer(
                                modifier = Modifier.weight(1f)
                            )

                            Icon(
                                painter = painterResource(id = IconResources.drawable),
                                contentDescription = stringResource(id = StringResourceIds.iconContentDescription),
                                modifier = Modifier
                                    .clickable(onClick = { onSave() })
                                    .setTagAndId(""),
                                tint = DexPolarisUITheme.colorScheme.interactiveAccent1
                            )
                        }

                        DexSmallSpacer()

                        if (displayOptions.enabled) {
                            // Runs as part of composition rather than from an event, so
                            // onLabelChange receives uiState.serialNumber each time this branch
                            // recomposes.
                            onLabelChange(uiState.serialNumber)
                            DoseDetailsSection(
                                uiState,
                                connectionStrings,
                                onDetailChange,
                                onDateSelected,
                                onTimeSelected,
                                onAddEvent
                            )
                        } else {
                            // Builds one radio row per action type that pickerSection gives a
                            // title; mapNotNull drops the rest. For example, if insulinActionTypes
                            // holds three types and one maps to null, the group shows two rows in
                            // the original order. A row is checked when its type equals
                            // uiState.actionType.
                            val mappedItems = insulinActionTypes.mapNotNull { actionType ->
                                val sectionTitle = pickerSection(actionType, segmentBundle)
                                if (sectionTitle == null) {
                                    null
                                } else {
                                    // Clicking the row reports its type through onActionSelected,
                                    // while the radio element's own selection forwards its value
                                    // to onDetailChange, so the two inputs reach different
                                    // callbacks. The key is the type's string form.
                                    ListRadioGroupData(
                                        middle = StartListData.SelectionElement(
                                            title = sectionTitle,
                                            type = SelectionType.RadioButton,
                                            checked = uiState.actionType == actionType,
                                            onSelected = { onDetailChange(it) }
                                        ),
                                        end = EndListData.Empty(),
                                        onClick = { onActionSelected(actionType) },
                                        key = "" + actionType + ""
                                    )
                                }
                            }
                            ListRadioGroup(itemsList = mappedItems)

                            // The detail section appears only when the currently selected type has
                            // a picker title, and that same title heads it. If pickerSection
                            // returns null for the selection, nothing is shown below the picker.
                            pickerSection(uiState.actionType, segmentBundle)?.let { sectionTitle ->
                                DexDivider()
                                DexText(
                                    text = sectionTitle,
                                    modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                                    testTag = ""
                                )
                                DoseDetailsSection(
                                    uiState,
                                    connectionStrings,
                                    onDetailChange,
                                    onDateSelected,
                                    onTimeSelected,
                                    onAddEvent
                                )
                            }
                        }
                    }

                    // These sit outside the weighted scroll column, so they remain at the bottom
                    // of the screen however long the content grows.
                    BottomBarDivider()

                    // Enabled state comes from uiState.isSaveEnabled, not from canSave, which only
                    // steers the back press below.
                    DexButton(
                        text = connectionStrings.saveButtonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
                        enabled = uiState.isSaveEnabled,
                        testTag = "",
                        onClick = onSave
                    )
                }

                is InsulinErrorState -> {}

                else -> {}
            }
        }

        // Shown whenever hasDialog is true on composition. Dismissal does nothing, so closing
        // depends on how the caller updates the state after onTextChange receives dialogTitle.
        if (uiState.hasDialog) {
            DexAlertDialog(
                title = segmentBundle.alertTitle,
                message = if (uiState.actionType == InsulinActionType.FAST_ACTING) {
                    segmentBundle.fastActingAlertMessage
                } else {
                    segmentBundle.alertMessage
                },
                confirmText = connectionStrings.alertConfirmText,
                onConfirm = { onTextChange(dialogTitle) },
                onDismiss = {}
            )
        }

        // Visibility follows isExpanded.value. The first callback hands subtitle to onNameChange,
        // runs onConfirm then onDismiss in the same order as the back handler's direct exit, and
        // closes the dialog. The second hands subtitle to onNoteChange and only closes it.
        DiscardChangesDialog(
            isExpanded.value,
            connectionStrings,
            {
                onNameChange(subtitle)
                onConfirm()
                onDismiss()
                isExpanded.value = false
            },
            {
                onNoteChange(subtitle)
                isExpanded.value = false
            }
        )

        // Back press leaves directly unless there are changes to save; then the discard dialog opens.
        BackHandler(onBack = {
            onCancel()
            if (!canSave()) {
                // No saveable changes: exit at once, with onConfirm before onDismiss, after
                // onCancel has already run.
                onConfirm()
                onDismiss()
            } else {
                // Saveable changes: besides onCancel, opening the dialog is the only effect, so
                // leaving waits for the user's choice there.
                isExpanded.value = true
            }
        })
    }
}
