/*
 * Bundles every value and callback of the insulin event screen into one object that can be invoked
 * as a composable. Invoking it renders GraphScaffold.EventScreen with all stored arguments passed
 * positionally, in constructor order.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

/**
 * Holds the screen's configuration, its state objects and its event callbacks. Nothing here
 * changes them. Some callbacks take a String argument and some take none, so reordering these
 * parameters must be matched at the positional call below.
 */
class EventScreenContent(
    private val config: TopAppBarConfig,
    private val uiState: InsulinUiState,
    private val title: String,
    private val insets: WindowInsets,
    private val formState: SettingsModel,
    private val onTextChanged: (String) -> Unit,
    private val onInsulinTypeSelected: (InsulinActionType) -> Unit,
    private val onDateSelected: (java.time.LocalDate) -> Unit,
    private val onTimeSelected: (java.time.LocalTime) -> Unit,
    private val onCancel: () -> Unit,
    private val isSaveEnabled: () -> Boolean,
    private val onSaveClick: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onBackClick: (String) -> Unit,
    private val onFocusChanged: (String) -> Unit,
    private val onAddClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onClearClick: () -> Unit,
    private val onResetClick: () -> Unit,
    private val cardOptions: CardDisplayOptions,
    private val onSubmitClick: () -> Unit,
    private val onNoteChanged: (String) -> Unit,
    private val onPreviewClick: () -> Unit,
    private val onShareClick: () -> Unit,
) {
    /**
     * Must be called from composable scope. Each call renders with the values captured at
     * construction, so new state requires a new instance.
     */
    @Composable
    operator fun invoke() {
        GraphScaffold.EventScreen(
            config, uiState, title, insets, formState,
            onTextChanged, onInsulinTypeSelected, onDateSelected, onTimeSelected,
            onCancel, isSaveEnabled, onSaveClick, onRetry, onBackClick,
            onFocusChanged, onAddClick, onDeleteClick, onClearClick, onResetClick,
            cardOptions, onSubmitClick, onNoteChanged, onPreviewClick, onShareClick
        )
    }
}
