/*
 * Wraps TrendSettingsScreen.TrendGraphSettingsContent as an event form composable, passing on the
 * entry, connection, display options and the toggle, note, photo and dismiss callbacks.
 */
package app.ui

import android.net.Uri

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

@Composable
fun EventFormComposable(
    entry: SessionEntry,
    connection: ConnectionStrings,
    options: GraphDisplayOptions,
    onToggle: (Boolean) -> Unit,
    onNoteChanged: (String) -> Unit,
    onPhotoSelected: (PhotoInfo) -> Unit,
    onPhotoUri: (Uri) -> Unit,
    onDismiss: () -> Unit,
) {
    // The arguments are positional, so their order must match the callee's parameters.
    TrendSettingsScreen.TrendGraphSettingsContent(
        entry, connection, options, onToggle, onNoteChanged, onPhotoSelected, onPhotoUri, onDismiss
    )
}
