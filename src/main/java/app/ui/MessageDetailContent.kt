/*
 * Renders a customer message detail screen and, when requested, a confirmation dialog over it.
 * invoke lays out a sticky footer, with the message body as its content and the action screen as
 * its bottom bar. The same showDialog state goes to the footer's action screen and to the dialog's
 * handlers. While its value is true, the dialog is composed next to the footer.
 */
package app.ui

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexConfirmActionDialog
import com.fendaria.appco.dexpolarisui.widget.DexStickyFooter
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import kotlinx.coroutines.CoroutineScope

/**
 * All inputs are fixed at construction, so a caller only supplies the scaffold padding when
 * invoking this inside a composable.
 */
internal class MessageDetailContent(
    val callbacks: MessageCallbacks,
    val message: CustomerMessage,
    val messageIndex: Int,
    val isRead: Boolean,
    val canDelete: Boolean,
    val isSnoozed: Boolean,
    val viewModel: CustomerMessageViewModel,
    val showActions: Boolean,
    val relatedMessage: CustomerMessage,
    val scope: CoroutineScope,
    val onShare: (Intent) -> Unit,
    val onDismiss: () -> Unit,
    val navController: NavController,
    val showDialog: MutableState<Boolean>,
) {
    /**
     * The given padding reaches only the message body; the footer and the dialog ignore it.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        DexStickyFooter(
            modifier = Modifier.background(DexPolarisUITheme.colorScheme.surfacePrimary),
            paddings = Paddings(),
            bottomBar = {
                CustomerMessageScreen(
                    canDelete,
                    message,
                    isSnoozed,
                    viewModel,
                    callbacks,
                    showActions,
                    relatedMessage,
                    scope,
                    onShare,
                    onDismiss,
                    navController,
                    showDialog
                )
            },
            content = {
                CustomerMessageContent(paddingValues, message, messageIndex, isRead)
            }
        )
        // Reading the Compose state value here makes this block recompose whenever showDialog
        // changes, adding or removing the dialog.
        if (showDialog.value) {
            // The dialog texts come from callbacks on every composition of the dialog.
            val title = callbacks.title
            val confirmText = callbacks.confirmText
            val cancelText = callbacks.cancelText
            // Dismissing sets showDialog to false through a remembered lambda, so the same handler
            // instance survives recompositions.
            DexConfirmActionDialog(
                title = title,
                onConfirm = {
                    createMessageClickHandler(
                        viewModel,
                        canDelete,
                        relatedMessage,
                        scope,
                        onDismiss,
                        navController,
                        showDialog
                    )
                },
                confirmText = confirmText,
                onCancel = messageEventAction(viewModel, canDelete, relatedMessage, showDialog),
                cancelText = cancelText,
                onDismissRequest = remember { { _: Any? -> showDialog.value = false } },
            )
        }
    }
}
