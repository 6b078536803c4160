/*
 * Holds a screen's app bar, insets, connection, graph and medication-dose form inputs together
 * with its event callbacks, and draws the screen by handing all of them to GlucoseScaffold from
 * one composable.
 */
package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every property is fixed at construction, so a changed value needs a new instance; isEnabled
 * stays a function, so it is evaluated whenever the scaffold calls it rather than here.
 */
class ScreenContent6(
    private val topAppBarConfig: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val connectionStrings: ConnectionStrings,
    private val graphOptions: GraphDisplayOptions,
    private val formState: MedicationDoseState,
    private val onNavigateUp: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onPrimaryOptionSelected: (DexDialogDataItem<Int>) -> Unit,
    private val onSecondaryOptionSelected: (DexDialogDataItem<Int>) -> Unit,
    private val onNameChanged: (String) -> Unit,
    private val onDateSelected: (LocalDate) -> Unit,
    private val onTimeSelected: (LocalTime) -> Unit,
    private val onNoteChanged: (String) -> Unit,
    private val onPhotoSelected: (PhotoInfo) -> Unit,
    private val onPhotoUriSelected: (Uri) -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val isEnabled: () -> Boolean,
) {
    @Composable fun Content() {
        // Arguments go by position in constructor order, so changing either list must keep the
        // GlucoseScaffold parameter order, or callbacks of the same type, such as the () -> Unit
        // click handlers, would swap without a compile error.
        GlucoseScaffold(topAppBarConfig, windowInsets, connectionStrings, graphOptions, formState, onNavigateUp, onConfirmClick, onCancelClick, onPrimaryOptionSelected, onSecondaryOptionSelected, onNameChanged, onDateSelected, onTimeSelected, onNoteChanged, onPhotoSelected, onPhotoUriSelected, onDeleteClick, onSaveClick, isEnabled)
    }
}
