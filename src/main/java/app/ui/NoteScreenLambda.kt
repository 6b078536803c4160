/*
 * Captures thirteen values at construction and forwards all of them by name to
 * InsertNewSensorHost.NoteEventScreen each time Compose invokes it. This lets that screen be
 * passed wherever a parameterless composable is expected. The wrapper adds no logic or state of
 * its own, and its fields are read-only, so what it supplies changes only when a new instance is
 * built.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Lambda wrapper for [InsertNewSensorHost.NoteEventScreen].
 *
 * Delegates to NoteEventScreen with all parameters.
 */
class NoteScreenLambda(
    private val onDismiss: () -> Unit,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val noteViewState: ConnectionStrings,
    private val displayOptions: GraphDisplayOptions,
    private val isEnabled: Boolean,
    private val onNoteClick: ReminderContent,
    private val modifier: Modifier,
    private val onRetry: (DisplayableEvent.NoteDisplayableEvent) -> Unit,
    private val onSaving: () -> Unit,
    private val onNoteDeleted: (DisplayableEvent.NoteDisplayableEvent) -> Unit,
    private val onNoteFetchTriggered: () -> Unit,
    private val onUpdateEvent: (TrendGraphSettingsState) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InsertNewSensorHost.NoteEventScreen(
            onDismiss = onDismiss,
            insets = insets,
            config = config,
            noteViewState = noteViewState,
            displayOptions = displayOptions,
            isEnabled = isEnabled,
            onNoteClick = onNoteClick,
            modifier = modifier,
            onRetry = onRetry,
            onSaving = onSaving,
            onNoteDeleted = onNoteDeleted,
            onNoteFetchTriggered = onNoteFetchTriggered,
            onUpdateEvent = onUpdateEvent
        )
    }
}
