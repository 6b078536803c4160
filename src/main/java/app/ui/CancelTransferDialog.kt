/*
 * Holds Compose UI pieces for adding or editing an insulin entry and for confirming a cancelled
 * dose transfer, plus small helpers. The helpers rebuild text code point by code point with a key,
 * call a method reflectively, adapt a binder to an interface, toggle view visibility, apply an
 * assembly hook and cancel a job. Each keyed helper gets a 16-bit key by XORing a seed's current
 * value with its own constant. The screen reads its view model's state and hands it to a content
 * group along with callbacks.
 */
package app.ui

import android.os.IBinder
import android.os.IInterface
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexConfirmActionDialog
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSyncDosesCancelTransferConfirmationDialogViewModel
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

/**
 * Emits its children straight into the caller's layout with no container of its own, so the parent
 * decides the vertical stacking that the spacers assume. selectedTypeText is used as the format
 * argument of the pen doses count string.
 */
@Composable
private fun insulinTypeSection(
    viewState: BtoEventsTextState.TextUpdate,
    selectedTypeText: Int,
    onClickPenSettings: () -> Unit,
    penButtonTxt: Int,
    showErrorForInsulinType: BtoInsulinType?,
) {
    InsulinSectionHeader()
    Spacer(Modifier.height(8.dp))
    DexInfoBox(
        type = InfoBoxType.Success,
        body = stringResource(id = GetToKnowYourAppScreens.voice_disclaimer_pop_up),
        htmlDescription = stringResource(id = GetToKnowYourAppScreens.infinite_scroll_label),
        hideTitle = true,
    )
    Spacer(Modifier.height(16.dp))

    PenSettingsUi.FetchAndSubmit(
        viewState
    )
    DexTag(stringResource(id = GetToKnowYourAppScreens.insulin_type_tag), TagType.Medium4, false)
    Spacer(Modifier.size(8.dp))
    InsulinTypeLabel(penButtonTxt, showErrorForInsulinType)
    Spacer(Modifier.size(16.dp))
    PenSettingsButton(onClickPenSettings)
    Spacer(Modifier.size(16.dp))
    DexText(
        text = stringResource(id = GetToKnowYourAppScreens.pen_doses_count, selectedTypeText),
        style = DexPolarisUITheme.typography.body3.regular.textSecondary,
    )
}

fun formatDate(date: Date): String {
    // Decodes the date pattern code point by code point.
    val key = (FormatKeySeed.current() xor 0x1658).toShort()
    val encoded = ""
    // The array is sized by UTF-16 length, which is never less than the number of code points, so
    // count cannot overrun it; only the first count slots become the pattern.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val cp = reader.next()
        val codec = CharCodec.forCodePoint(cp)
        // The shift grows with position: with key 3, the first code point is lowered by 6, the
        // second by 7, the third by 8.
        codes[count] = codec.fromValue(codec.toValue(cp) - (key + key + count))
        count++
    }
    val pattern = String(codes, 0, count)
    // Locale.ENGLISH keeps month and day names the same on every device; a new formatter is built
    // on each call.
    val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
    return formatter.format(date)
}
/**
 * Gets the view model from Koin and collects its state in a lifecycle-aware way, so collection
 * pauses while the screen is stopped. It then passes the state and view model handlers to
 * ContentGroup.
 */
@Composable
fun addEditInsulinScreen(
    topAppBarConfig: TopAppBarConfig,
    windowInsetsPaddingValues: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    onBackClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onConfirmDialogDismiss: () -> Unit,
    onDeleteConfirmationDialogConfirm : (String?) -> Unit,
    args: AddEditInsulinArgs,
    onDeleteConfirmationDialogDismiss: () -> Unit
) {
    val viewModel = koinViewModel<AddEditInsulinViewModel>()
    val expString = viewModel.appCoEventConfig.eventsContentStringCollection
    // Inside this block, the bare eventId resolves to the view model's property.
    with(viewModel) {
        val uiState: AddEditInsulinUiState by viewModel.uiState.collectAsStateWithLifecycle()
        ContentGroup(
            topAppBarConfig,
            uiState,
            eventId,
            windowInsetsPaddingValues,
            expString,
            viewModel::onUnitsChanged,
            viewModel::onInsulinTypeSelected,
            viewModel::onDateSelected,
            viewModel::onTimeSelected,
            {
                // Deletion is started before the caller is told, and the caller receives the view
                // model's event id, which may be null.
                viewModel.deleteEvent(uiState)
                onDeleteConfirmationDialogConfirm(viewModel.eventId)
            },
            viewModel::onNoteChanged,
            viewModel::onSaveClicked,
            viewModel::onDeleteClicked,
            viewModel::onUnitsFocusChanged,
            viewModel::onDismissDialog,
            viewModel::onInsulinTypeCleared,
            onBackClicked,
            onHelpClicked,
            {
                // Clears the view model's dialog flag before the caller reacts, so the dialog does
                // not show again on recomposition.
                viewModel.dismissConfirmDialog()
                onConfirmDialogDismiss()
            },
            args,
            onDeleteConfirmationDialogDismiss,
            viewModel::onPenSettingsClicked,
            viewModel::onErrorShown,
            viewModel::onRetryClicked,
        )
    }
}

/**
 * Loads a class by a decoded name and decodes a method name. It then invokes that method as a
 * static, parameterless one and returns its result as a Boolean.
 */
fun runReflectiveCheck(): Boolean {
    val c = Class.forName(StringDecoder2.decode("", (ClassKeySeed.current() xor 0x4a4f).toShort()))
    // Decodes the method name code point by code point.
    val key = (MethodKeySeed.current() xor 0x6afc).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val cp = reader.next()
        val codec = CharCodec.forCodePoint(cp)
        // The offset for each position is a table entry XOR (key + position), and the table index
        // wraps: with a 4-entry table, position 5 uses entry 1.
        codes[count] = codec.fromValue(
            codec.toValue(cp) - (KeyTable.values[count % KeyTable.values.size].toInt() xor (key + count))
        )
        count++
    }
    // No parameter types are given, so only a declared method taking no arguments matches.
    val m = c.getDeclaredMethod(String(codes, 0, count))
    return try {
        // Setting the method accessible lets a private method be called.
        m.isAccessible = true
        m.invoke(null) as Boolean
    } catch (e: InvocationTargetException) {
        // Rethrows the invoked method's own exception rather than the reflection wrapper.
        throw e.cause!!
    }
}

/**
 * A null binder yields null. A same-process object that already implements the interface is
 * returned as is, and any other binder is wrapped in SeedProvider2.
 */
fun asInterface(obj: IBinder?): SeedProvider2Factory? {
    if (obj == null) {
        return null
    }
    val iin = SeedProvider2Factory.DESCRIPTOR
    val queryLocalInterface: IInterface? = obj.queryLocalInterface(iin)
    if (queryLocalInterface != null && queryLocalInterface is SeedProvider2Factory) {
        return queryLocalInterface
    }
    return SeedProvider2(obj)
}

// Intentionally does nothing.
fun logValue(message: String?, value: Any?) {
}

/**
 * The icon starts one full width to the right and springs in at stiffness 25, which makes the
 * entry slow. Exit uses AnimatedVisibility's default, and label doubles as the content
 * description.
 */
@Composable
private fun transitionBadge(
    iconRes: Int,
    visibleState: MutableTransitionState<Boolean>,
    label: String,
) {
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInHorizontally(
            animationSpec = spring(
                stiffness = 25f
            ),
            initialOffsetX = { fullWidth -> fullWidth },
        ),
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = label)
    }
}

/**
 * Primary confirms cancelling the transfer and secondary keeps it, both through the view model
 * with the nav controller. The empty dismiss handler means back or an outside tap does not close
 * the dialog.
 */
@Composable
fun CancelTransferDialog(
    viewModel: IG7PensSyncDosesCancelTransferConfirmationDialogViewModel,
    navController: NavController,
) {
    DexConfirmActionDialog(
        headerText = stringResource(id = GetToKnowYourAppScreens.cancel_transfer_dialog_title),
        actionPrimaryText = stringResource(id = GetToKnowYourAppScreens.cancel_transfer_dialog_confirm),
        onActionPrimary = { viewModel.CancelDoseTransferAction(navController) },
        actionSecondaryText = stringResource(id = GetToKnowYourAppScreens.cancel_transfer_dialog_keep),
        onActionSecondary = { viewModel.cancelDialogAction(navController) },
        onDismissRequest = {},
        testTag = TagDecoder.decode("", (TagKeySeed.current() xor 0x6329).toShort())
    )
}

fun setViewVisible(view: View, isVisible: Boolean) {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Without a registered assembly hook, the source is returned unchanged, including null.
 */
fun applyHook(source: ReactiveSource?): ReactiveSource? {
    var result = source
    val hook = RxHooks.onAssembly
    if (hook != null) {
        result = HookSupport.applyHook(hook, result) as ReactiveSource?
    }
    return result
}

fun cancelJob(x: IDummyHolder) {
    // Does nothing when there is no job or when it is already cancelled.
    x.job()?.let {
        if(it.isCancelled.not())
            it.cancel()
    }
}
