/*
 * Holds standalone helpers beside the clinic screen composable: scheduler setup through optional
 * hooks, an event filter, a byte checksum and an API-level lookup. The screen sets up a result
 * launcher and a one-time effect. That effect passes each authentication token from the view
 * model, with the current context and the launcher, to the consent use case, and launcher results
 * return through the caller's callback.
 */
package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel
import java.util.concurrent.Callable

fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

suspend fun savePenManufacturer(repository: PenRepository, manufacturer: PenManufacturer) {
    updatePenManufacturer(repository, manufacturer)
}

/**
 * With no primary hook set, the supplier is called directly; otherwise the hook receives the
 * supplier and its result is returned.
 */
fun initPrimaryScheduler(schedulerSupplier: Callable<*>): TaskScheduler {
    NullChecks.requireNonNull(schedulerSupplier, "")
    val handler = SchedulerHooks.primaryInitHandler
    if (handler == null) {
        return SchedulerCalls.callSupplier(schedulerSupplier)
    }
    return SchedulerHooks.applyInitHandler(handler, schedulerSupplier)
}

/**
 * Same flow, reading the secondary hook instead.
 */
fun initSecondaryScheduler(schedulerSupplier: Callable<*>): TaskScheduler {
    NullChecks.requireNonNull(schedulerSupplier, "")
    val handler = SchedulerHooks.secondaryInitHandler
    if (handler == null) {
        return SchedulerCalls.callSupplier(schedulerSupplier)
    }
    return SchedulerHooks.applyInitHandler(handler, schedulerSupplier)
}

/**
 * The first two kinds always qualify; the remaining kinds qualify only when they carry content.
 */
fun isDisplayable(event: DisplayEvent): Boolean {
    // && binds tighter than ||, so a ToastEvent with null content gives false while a BannerEvent
    // with null content gives true.
    return event is BannerEvent || event is DialogEvent ||
        (event is ToastEvent ||
            event is SnackbarEvent ||
            event is NoticeEvent ||
            event is PromptEvent ||
            event is ReminderEvent ||
            event is WarningEvent ||
            event is InfoEvent) && event.content != null
}

/** Shows a single list row; a negative [count] shows the fallback text instead of the number. */
@Composable
fun CountListItem(count: Int) {
    // Zero counts as a value and shows the number.
    val text = if (count < 0) {
        stringResource(R.string.count_unavailable)
    } else {
        stringResource(R.string.count_value, count)
    }
    DexList(
        startListData = StartListData.DefaultStartList(text),
        endListData = EndListData.Empty(),
        isSelected = false,
        listContainerType = ListContainerType.SECONDARY,
        roundTopCorners = true,
        roundBottomCorners = true,
        showDivider = true,
    )
}

/**
 * Shows the row with count 1 inside the app theme.
 */
@Composable
fun CountListItemPreview() {
    DexPolarisUITheme {
        CountListItem(count = 1)
    }
}

/**
 * XOR of the first three bytes and two further bytes, masked. The mask and the two further
 * indices are resolved from runtime key tables.
 */
fun xorChecksum(bytes: ByteArray): Int {
    val mask = ConstantPool.resolve(ConstantTable.table()[MaskKey.value() xor 0x4E4F2F69])
    // Fewer than three bytes, or a resolved index out of range, makes indexing throw; toInt
    // sign-extends each byte before the mask trims the result.
    val firstPair = bytes[0].toInt() xor bytes[1].toInt()
    val firstThree = firstPair xor bytes[2].toInt()
    val fourth = bytes[FourthIndexKey.value() xor 0xED5E81A3.toInt()].toInt()
    val fifth = bytes[FifthIndexKey.value() xor 0xE98E1DD5.toInt()].toInt()
    return mask and (firstThree xor fourth xor fifth)
}

/**
 * Sets up the activity-result launcher, forwarding results to [onActivityResult],
 * and starts the screen's one-time effect.
 */
@Composable
fun ClarityClinicScreen(
    viewModel: ClarityClinicScreenViewModel,
    onActivityResult: (ActivityResult) -> Unit
) {
    val context = LocalContext.current

    // Results from this launcher, which goes to the use case with each token, are forwarded to
    // onActivityResult.
    val consentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { onActivityResult(it) }
    )

    // Keyed on Unit, the effect starts once on entering composition, and its cancellation on
    // leaving also ends the collection.
    LaunchedEffect(Unit) {
        viewModel.authTokenFlow.collect { token ->
            InsightsConsentUseCase.onAuthTokenReceived(
                token = token,
                context = context,
                consentLauncher = consentLauncher
            )
        }
    }
}

fun stringsForApiLevel(apiLevel: Int, otherApiLevel: Int): Array<String> {
    val min = minOf(apiLevel, otherApiLevel)
    // The smaller level picks the branch: for 30 and 26 the minimum is 26, giving the two-element
    // array; below 23 it is empty, and from 29 it has one element.
    if (min < 23) {
        return arrayOf()
    }
    val shared = ""
    if (min < 29) {
        return arrayOf("", shared)
    }
    return arrayOf(shared)
}
