/*
 * Wraps a source in an observable, builds a page ring buffer over a bounded buffer, offers two
 * identical consent previews, and shows a single-button alert whose title is formatted with a
 * connection name.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexAlertDialog

fun createState(source: ObservableSourceW3): ObservableW3 {
    return ObservableFactoryW3.from(SourceWrapperW3(source, null))
}

fun getPages(): RingBufferW3<SharedClassesClassesW3> {
    // 2147483647 is Int.MAX_VALUE, so the bounded buffer's limit is the largest size an Int can
    // express.
    return RingBufferW3(BoundedBufferW3(2147483647))
}

@Composable
fun ConsentPreview() {
    ButtonScreen(onBackToActionSelected = {})
}

@Composable
fun ConsentPreviewAlt() {
    ButtonScreen(onBackToActionSelected = {})
}

@Composable
fun ShowConnectionAlert(
    connectionStrings: ConnectionStringsW3,
    connectionName: String,
    onDismiss: () -> Unit
) {
    // The title substitutes connectionName as the format argument of titleRes, and the single
    // button only invokes onDismiss, so closing the dialog is left to the caller.
    DexAlertDialog(
        title = stringResource(
            connectionStrings.configValues.titleRes,
            *arrayOf(connectionName)
        ),
        message = connectionStrings.configValues.summary,
        buttonText = connectionStrings.okLabel,
        onButtonClicked = onDismiss,
        style = DialogStyleW3,
        testTag = StringCipher.decode("", (KeySource.value() xor 0x296c).toShort())
    )
}
