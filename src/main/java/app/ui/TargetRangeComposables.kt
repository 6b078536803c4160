/*
 * Gathers helpers for an alert settings screen: Compose functions that lay out a warning banner
 * scaffold, a target range card and a selectable level row with its picker dialog, plus plain
 * helpers that read a byte, map a response to a UI model, pick a status message and report
 * internet reachability. Most functions stand alone. The main data path runs through
 * DeviceListContent, which derives option lists from the alert settings, appends a row to the
 * caller's list, and opens a picker when that row is clicked. The chosen value then goes back out
 * through deleteAlert and the screen callbacks.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListGroupData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import java.io.EOFException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

/**
 * Bundles this fragment, the key and the callback into one FixtureData8 and hands it to
 * runWithFragment, which decides when the callback runs.
 */
fun Fragment.launchInFragment(key: String, callback: () -> Unit) {
    runWithFragment(this, FixtureData8(this, key, callback))
}

/**
 * Returns the next byte as 0..255; only at end of stream does it build a message and throw
 * EOFException instead of returning -1.
 */
fun readByte(inputStream: InputStream): Int {
    val b = inputStream.read()
    if (-1 != b) return b
    val seed = _u1ad8u1ad1_6.`ࡳ`()
    val offset = (seed xor 0x5549).toShort()
    val codes = IntArray("".length)
    val iterator = _u1ad4u865("")
    var index = 0
    // The exception message is assembled one character at a time, each code shifted by a key that
    // depends on its position, so the text exists only at run time.
    while (iterator.`_᫑ᫍ᫑`()) {
        val c = iterator.`_᫄ᫍ᫑`()
        val glyph = u864u861.`_ᪿ_6`(c)
        val key = u872.`ࡳ`[index % u872.`ࡳ`.size].toInt()
        codes[index] = glyph.`_᫃᫃`(((offset + offset + index) xor key) + glyph.`ࡣ᫃`(c))
        index++
    }
    throw EOFException(String(codes, 0, index))
}

/**
 * Validates this response and the default size with ArgumentChecks before wrapping them, with an
 * empty context and the flag true, in a ResponseFlow; a failing check stops the conversion before
 * any wrapper is built.
 */
fun ResponseInfo.toUiModel(): Normal {
    val size = SizeDefaults.defaultSize()
    val seed = _u1ad2u1ad1_6.`ࡳ`()
    val offset = (seed xor 0x3fba).toShort()
    val codes = IntArray("".length)
    val iterator = _u1ad4u865("")
    var index = 0
    while (iterator.`_᫑ᫍ᫑`()) {
        val c = iterator.`_᫄ᫍ᫑`()
        val glyph = u864u861.`_ᪿ_6`(c)
        val key = u872.`ࡳ`[index % u872.`ࡳ`.size].toInt()
        codes[index] = glyph.`_᫃᫃`(glyph.`ࡣ᫃`(c) - (key xor (offset + index)))
        index++
    }
    ArgumentChecks.checkArgument(this, String(codes, 0, index))
    val sizeOffset = (u860u873.`ࡳ`() xor 0x7216).toShort()
    val sizeSeed = u860u873.`ࡳ`()
    ArgumentChecks.checkSize(size, u873_u1ac6.`_᫛_6`("", sizeOffset, (sizeSeed xor 0x79cc).toShort()))
    val context = ContextDefaults.emptyContext()
    return Wrappers.wrap(ResponseFlow(this, context, size, true))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WarningBanner(messageText: () -> String, onClose: () -> Unit) {
    // The top bar state is remembered, so the pinned scroll behaviour survives recomposition.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { TopAppBarContent2(messageText, scrollBehavior) },
        content = { paddingValues -> WarningBannerContent(paddingValues, onClose) }
    )
}

/**
 * The when has no else branch, so the compiler requires these four cases to cover every
 * StatusState; within each case an UrgentType alert picks the urgent text and any other type picks
 * the normal one.
 */
@Composable
fun StatusContent(status: StatusState): String = when (status) {
    is ConnectionItemState ->
        if (status.type is UrgentType) StatusMessages.UiText(FormatStringTest)
        else StatusMessages.UiText(ConnectionItemMessage)
    is TargetRangeState ->
        if (status.alert.type is UrgentType) StatusMessages.UiText(CameraDeviceDetails)
        else StatusMessages.UiText(TargetRangeMessage)
    is SetupError ->
        if (status.alert.type is UrgentType) StatusMessages.UiText(Camera2Cgmkit)
        else StatusMessages.UiText(SetupErrorMessage)
    is ResultState ->
        if (status.type is UrgentType) StatusMessages.UiText(CAMERA_OPEN)
        else StatusMessages.UiText(ResultMessage)
}

/**
 * When there is no active network, the capabilities come back null and the safe call yields
 * Unavailable; only the INTERNET capability is checked, not whether the connection has been
 * validated.
 */
fun currentNetworkStatus(connectivityManager: ConnectivityManager): NetworkStatus {
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
        NetworkAvailable
    } else {
        NetworkUnavailable
    }
}

@Composable
fun TargetRangeCard(
    modifier: Modifier = Modifier,
    value: Int,
    title: String,
    items: Set<*>,
    description: String
) {
    Box(modifier.padding(DexPolarisUITheme.spacing.large)) {
        // The card content is supplied as a composable lambda, so the title, value, description
        // and items are drawn inside the card while the description also serves as its
        // accessibility label.
        DexCard(
            startCardData = StartCardData.Custom({ TargetRangeCardContent(modifier, value, title, description, items) }),
            isEnabled = true,
            contentDescription = description
        )
    }
}

@Composable
fun DeviceListContent(
    deviceList: MutableList<ListGroupData>,
    context: Context,
    status: Int,
    deleteAlert: (Int) -> Unit,
    alertSettingsState: AlertSettings3,
    screenCallbacks: ScreenCallbacks
) {
    // Remembered without keys, so the dialog stays open or closed across recompositions until a
    // click or a callback changes it.
    val showDialog = remember { mutableStateOf(false) }

    // Options start above the target range maximum, or above the threshold when that one is higher
    val maxTarget = if (alertSettingsState.hasRange()) {
        // Requires at least one target range, because index 0 is read in both branches.
        Mgdl(
            maxOf(
                alertSettingsState.rangeState().targetRanges[0].max.valueInMgdl,
                alertSettingsState.maxAllowed().threshold.valueInMgdl
            )
        )
    } else {
        alertSettingsState.rangeState().targetRanges[0].max
    }

    // Recomputed only when status or maxTarget changes. Example: a range max of 180 and a
    // threshold of 200 give maxTarget 200, so the mg/dL options start at 205 and run down to the
    // low limit.
    val (labels, values, selectedIndex) = remember(status, maxTarget) {
        if (EgvUtil.usesMmol()) {
            AlertRangeOptions.alertBuilderMmol(status, maxTarget.toMmol().value + 0.1, MGDL_LOW.mmol.value + 0.0001, context)
        } else {
            AlertRangeOptions.alertBuilderMgdl(status, maxTarget.valueInMgdl + 5u, MGDL_LOW.mgdl.valueInMgdl, context)
        }
    }

    val title = stringResource(R.string.level_title)
    val startListData = StartListData.DefaultStartList(title)

    val formatArgs = arrayOf<Any?>(
        EgvUtil.getLocalizedEgv(Mgdl(status.toUInt()), true),
        EgvUtil.getLocalizedEgvUnits(context)
    )
    // Finds, by reflection, a method on a class named at run time that takes an int and an Object
    // array; it is then called on the context with the level format resource and its arguments.
    val reflectedClass = Class.forName(u868.`_ᫍ_9`("", (_u861_2.`ࡳ`() xor 0x10e6).toShort()))
    val reflectedMethod = reflectedClass.getMethod(
        u86au868u1ac6.`_᫑_6`("", (_u1acbu1acb_6.`ࡳ`() xor 0xf84).toShort()),
        Int::class.javaPrimitiveType,
        Array<Any>::class.java
    )

    // The result is cast to String, so a method that returns anything else fails here with a
    // ClassCastException.
    val endText = try {
        reflectedMethod.isAccessible = true
        reflectedMethod.invoke(context, R.string.level_value_format, formatArgs)
    } catch (e: InvocationTargetException) {
        // Unwrap the actual exception thrown by the method
        throw e.cause!!
    } as String

    val endListData = EndListData.ChevronDefault(endText)
    val onItemClick = remember { { showDialog.value = true } }
    // The row is appended to the caller-owned list on every composition of this function.
    deviceList.add(ListGroupData(startListData, endListData, onItemClick))

    // The dialog is never shown while the option list is empty, even if the row was clicked.
    if (showDialog.value && values.isNotEmpty()) {
        // Keyed on Unit inside this branch, so it fires once each time the dialog enters
        // composition rather than on every recomposition.
        LaunchedEffect(Unit) { screenCallbacks.onDialogShown() }
        val dialogTitle = stringResource(R.string.level_title)
        val dialogMessage = stringResource(R.string.level_dialog_message)
        val confirmText = stringResource(R.string.level_dialog_confirm)
        val dismissText = stringResource(R.string.level_dialog_dismiss)
        val confirmSeed = u860u873.`ࡳ`()
        val confirmTestTag = _u1addu1ac0_6.`_᫆_6`(
            "",
            (confirmSeed xor 0x4324).toShort(),
            (u860u873.`ࡳ`() xor 0x457a).toShort()
        )
        val dismissSeed = _u1acbu1acb_6.`ࡳ`()
        OptionPickerDialog(
            {},
            dialogTitle,
            dialogMessage,
            selectedIndex,
            labels,
            values,
            confirmText,
            dismissText,
            onConfirm = { index: Int ->
                screenCallbacks.onValueSelected(labels[index])
                deleteAlert(values[index])
                showDialog.value = false
            },
            onDismiss = {
                screenCallbacks.onDialogDismissed()
                showDialog.value = false
            },
            onSelect = {},
            confirmTestTag = confirmTestTag,
            dismissTestTag = _u1ac1u872u1ac6.`_ᫀ_6`("", (dismissSeed xor 0x3abe).toShort())
        )
    }
}
