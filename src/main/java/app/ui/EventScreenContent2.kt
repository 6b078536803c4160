/*
 * Builds an event-editing screen in Compose from the state and callbacks passed to the
 * constructor. Invoking an instance with padding values lays out a scrollable form above a divider
 * and a bottom button that calls onBack. The form holds a title row with an add icon, a region
 * line, date and time fields, and session content that depends on entry.slot. After the main
 * column it shows a reset dialog controlled by the shared showDialog state and, when the entry
 * asks for it, a toggle prompt. User actions leave through the callbacks, and showDialog is the
 * only state this class writes.
 */
package app.ui

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.time.LocalDate
import java.time.LocalTime

/**
 * All properties are vals read during each invoke, so new entry or item data appears only when an
 * instance holding it is invoked.
 */
class EventScreenContent2(
    val strings: ConnectionStrings,
    val showDialog: MutableState<Boolean>,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val entry: SessionEntry,
    val onToggle: (Boolean) -> Unit,
    val onBack: () -> Unit,
    val onDateChange: (LocalDate) -> Unit,
    val item: ItemRecord,
    val onTimeChange: (LocalTime) -> Unit,
    val graphOptions: GraphDisplayOptions,
    val onNameChange: (String) -> Unit,
    val onPhotoSelected: (PhotoInfo) -> Unit,
    val onUriSelected: (Uri) -> Unit,
    val onRetry: () -> Unit,
    val onClick: () -> Unit,
) {

    /**
     * The operator form lets an instance be called directly as content(values), like a composable
     * lambda that takes padding.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The weighted inner column takes all spare height, so SpaceBetween leaves the divider and
        // button at the bottom even when the form is short.
        Column(
            modifier =
                Modifier.applyScreenModifiers(
                    values,
                    DexPolarisUITheme.colorScheme.backgroundSecondary,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable form area; the button below stays pinned at the bottom
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement =
                    Arrangement.spacedBy(
                        DexPolarisUITheme.spacing.medium,
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and region share small spacing, which keeps them closer together than
                // the medium gaps between form sections.
                Column(
                    verticalArrangement =
                        Arrangement.spacedBy(
                            DexPolarisUITheme.spacing.small,
                        ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Positions elements with equal space between them
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal =
                                        DexPolarisUITheme.spacing.large,
                                ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        DexText(
                            item.tag,
                            style =
                                DexPolarisUITheme.typography
                                    .title3.medium.textPrimary,
                            testTag = "",
                        )
                        // Tapping the add icon only forwards to onClick; the icon keeps no state
                        // of its own.
                        Icon(
                            painter = painterResource(R.drawable.add_circle_outline),
                            contentDescription = stringResource(R.string.add),
                            modifier =
                                Modifier
                                    .clickable { onClick() }
                                    .setTagAndId(""),
                            tint =
                                DexPolarisUITheme.colorScheme
                                    .interactiveAccent1,
                        )
                    }

                    DexText(
                        item.region,
                        modifier =
                            Modifier
                                .padding(
                                    horizontal =
                                        DexPolarisUITheme.spacing.large,
                                ),
                        color =
                            DexPolarisUITheme.colorScheme
                                .surfaceSecondaryInverse,
                        style = DexPolarisUITheme.typography
                            .body3.regular.textPrimary,
                        testTag = "",
                    )
                }
                // The selectable date is bounded by entry.dateLimit, and each pick goes straight
                // to onDateChange without a local copy.
                DateInputField(
                    entry.date,
                    entry.dateLimit,
                    strings = strings,
                    onDateSelected = onDateChange,
                )
                // The time field's mode comes from item, while the shown time comes from entry, so
                // the two sources must stay consistent.
                TimeInputField(
                    item.mode,
                    strings,
                    entry.time,
                    onTimeSelected = onTimeChange,
                )
                // Only the NOT_IN_SESSION slot shows the static content; any other slot value
                // shows the interactive session content with the toggle, name, photo and retry
                // callbacks.
                if (entry.slot == EventSource.NOT_IN_SESSION) {
                    NotInSessionContent(strings)
                } else {
                    InSessionContent(
                        entry,
                        strings,
                        graphOptions,
                        onToggle,
                        onNameChange,
                        onPhotoSelected,
                        onUriSelected,
                        onRetry,
                    )
                }
            }
            // The divider sits outside the scrolling column, so it stays pinned above the button.
            Divider()

            // entry.archived is passed as the button's third argument, and a tap calls onBack.
            DexButton(
                strings.bodySize,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal =
                            DexPolarisUITheme.spacing.large,
                    ),
                entry.archived,
                testTag = "",
                onClick = onBack,
            )
        }
        // The dialog is emitted after the column, not inside the layout, and reading
        // showDialog.value here makes it recompose whenever that state changes.
        ResetThenRunAction(
            showDialog.value,
            strings,
            {
                // The dialog is hidden before the callbacks run, and on confirm onConfirm runs
                // before onDismiss, so both handlers fire on that path.
                showDialog.value = false
                onConfirm()
                onDismiss()
            },
            { showDialog.value = false },
        )
        // The prompt appears only while showTogglePrompt is true, and its result goes to the same
        // onToggle used by the session content.
        if (entry.showTogglePrompt) {
            TogglePrompt(strings, onToggle)
        }
    }
}
