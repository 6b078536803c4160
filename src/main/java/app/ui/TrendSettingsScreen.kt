/*
 * Builds the Compose pieces of a trend graph settings view: a title card, an alert dialog and a
 * settings column. Each piece gets its text from ConnectionStrings, mostly through labels(), and
 * styles itself with DexPolarisUITheme tokens. TrendGraphSettingsContent holds no state of its
 * own. Every click, edit and toggle goes to a callback supplied by the caller. updateState is a
 * small helper that writes a Boolean into a MutableState.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexAlertDialog
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

/**
 * Shows only labels.listTitle in a full-width card with 12dp rounded corners. The CardColors
 * constructor is used directly, so all four colors, including the disabled ones, must be given.
 */
@Composable
fun DetailCard(
    speedSeedSumColor: ConnectionStrings,
) {
    val labels = speedSeedSumColor.labels()
    Card(
        modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large).fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardColors(
            containerColor = DexPolarisUITheme.colorScheme.surfaceSecondaryVariant1,
            contentColor = DexPolarisUITheme.colorScheme.interactiveSecondaryVariant1,
            disabledContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
            disabledContentColor = DexPolarisUITheme.colorScheme.interactivePrimaryInverseVariant1,
        ),
    ) {
        Text(text = labels.listTitle)
    }
}

/**
 * Assigning to value notifies Compose, so any composable reading this state recomposes with the
 * new Boolean.
 */
fun updateState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The dialog takes its title and message from labels() and its button text from the connection
 * itself. The Boolean that DexAlertDialog reports on a button click is forwarded to onResult
 * unchanged.
 */
@Composable
fun cardContent(connection: ConnectionStrings, onResult: (Boolean) -> Unit) {
    val labels = connection.labels()
    DexAlertDialog(
        title = labels.dialogTitle(),
        message = labels.dialogMessage(),
        confirmButtonText = connection.dialogButtonText(),
        onButtonClick = onResult,
        testTag = "",
    )
}

@Composable
fun TrendGraphSettingsContent(
    entry: SessionEntry,
    item: ConnectionStrings,
    options: GraphDisplayOptions,
    onEntryClick: (SessionEntry) -> Unit,
    onNoteChange: (String) -> Unit,
    onFirstOptionChange: (Boolean) -> Unit,
    onSecondOptionChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // The focus manager has to be read here in composable scope, because CompositionLocal values
    // cannot be read inside the plain click lambda below.
    val focusManager = LocalFocusManager.current
    val labels = item.labels()
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        val startList = StartListData.DefaultStartList(labels.listTitle, entry.owner)
        val chevron = EndListData.ChevronDefault(chevronDirection = ChevronDirection.DOWN)
        // Clearing focus first means a focused text field, such as the note field, loses focus
        // before onEntryClick handles the entry.
        val clearFocusAction = {
            focusManager.clearFocus()
            onEntryClick(entry)
        }
        DexList(
            startListData = startList,
            endListData = chevron,
            testTag = "",
            onClick = clearFocusAction,
        )
        // The owner already appears in the list row above and is shown again here in its own card.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = DexPolarisUITheme.spacing.large),
            colors = CardDefaults.cardColors(
                containerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
                contentColor = DexPolarisUITheme.colorScheme.textPrimary,
            ),
        ) {
            Text(text = entry.owner)
        }
        // The note field, and below it the details, are only shown when enabled in the options
        if (options.showNote) {
            NoteField(
                Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                entry.date,
                label = item.noteLabel,
                onValueChange = onNoteChange,
            )
            // Because this check is nested, showDetails = true with showNote = false still shows
            // nothing. The details need both flags to be true.
            if (options.showDetails) {
                EntryDetails(
                    Modifier.padding(DexPolarisUITheme.spacing.large),
                    entry.details,
                    onFirstOptionChange,
                    onSecondOptionChange,
                    strings = item,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
