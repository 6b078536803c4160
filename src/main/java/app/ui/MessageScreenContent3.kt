/*
 * Draws the customer messaging screen body, switching between an empty state and a message list
 * based on the current message state. Content reads uiState.value directly, so Compose recomposes
 * it whenever that State changes and the branch is chosen again. The view model and reload
 * callback reach only the list branch, while onBack reaches only the empty state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class MessageScreenContent3(
    private val onBack: () -> Unit,
    private val callbacks: MessageCallbacks,
    private val uiState: State<MessageState>,
    private val viewModel: CustomerMessageViewModel,
    private val onReload: () -> Unit
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Only the top inset from paddingValues is applied, so the background runs under any
        // bottom inset and fills the remaining space.
        Box(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .background(DexPolarisUITheme.colorScheme.surfaceSecondary)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Without messages the empty state is shown instead of the list
            if (uiState.value.messages.isEmpty()) {
                DexDialogItemMulti.EmptyState(
                    onBack = onBack,
                    callbacks = callbacks
                )
            } else {
                // Items come from customerMessageListContent, which builds the list body from the
                // same state, callbacks and view model; 8dp separates items and 12dp pads the
                // edges.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(12.dp),
                    content = customerMessageListContent(
                        uiState = uiState,
                        callbacks = callbacks,
                        viewModel = viewModel,
                        onReload = onReload
                    )
                )
            }
        }
    }
}
