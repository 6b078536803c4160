/*
 * Holds the sheet screen's Compose entry points and some standalone helpers. SheetScreen creates a
 * pinned top app bar scroll behaviour, applies the theme with dynamic colour off, and hands
 * everything to SheetContent. SheetContent draws the main content and then at most one error
 * sheet, chosen from the record's sheet value. ActionBottomSheet opens a fully expanded modal
 * sheet as soon as it enters composition.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.NumberFormat
import java.util.Locale

fun addEntry(builder: EntryBuilder, entry: Entry): EntrySet {
    // A closed builder is rejected with IllegalStateException, and nothing is added to it.
    if (!builder.closed) {
        builder.entries.add(entry)
        return builder.build()
    }
    throw IllegalStateException("")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetScreen(multiPageRecord: MultiPageRecord, bluetoothPermissionOrchestrator: List<*>, r2: MutableState<*>, getDateListResult: Function1<*, *>, function02: () -> Unit, function03: () -> Unit, getDateListResult1: () -> Unit, function04: () -> Unit, function05: () -> Unit, function06: () -> Unit, function07: () -> Unit, function08: () -> Unit, function09: () -> Unit) {
        val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        DexPolarisUITheme(dynamicColor = false) {
            // Arguments shift position here: function02 becomes SheetContent's function0, and
            // getDateListResult1 becomes its function03, which goes to InvalidCodeSheet.
            SheetContent(multiPageRecord, bluetoothPermissionOrchestrator, r2, getDateListResult, behavior, function02, function03, getDateListResult1, function04, function05, function06, function07, function08, function09)
        }
}

fun validate(registry: Registry, key: RegistryKey) {
    if (!registry.contains(key)) {
        // This only reports the missing key's description and does not throw, so the caller keeps
        // running.
        Errors.report(registry.describe(key))
    }
}

fun invokeLongCheck(value: Long): Boolean {
    val type = Class.forName("")
    val method: Method = type.getDeclaredMethod("", java.lang.Long.TYPE)
    val result: Any?
    try {
        method.isAccessible = true
        // The null receiver means the method must be static.
        result = method.invoke(null, value)
    } catch (e: InvocationTargetException) {
        // Rethrowing the cause gives callers the method's own exception instead of the reflection
        // wrapper.
        throw e.cause!!
    }
    return result as Boolean
}

fun decimalFormat(locale: Locale): NumberFormat {
    val instance = NumberFormat.getInstance(locale)
    // Up to ten fraction digits are kept. For example, 1.23456789012 formats as 1.2345678901 in
    // Locale.US.
    instance.maximumFractionDigits = 10
    return instance
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionBottomSheet(message: String, onDismiss: () -> Unit, onAction: () -> Unit) {
    val allowHide = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden || allowHide.value }
    )
    val inspectionMode = LocalInspectionMode.current
    LaunchedEffect(inspectionMode) {
        // Preview and inspection skip the show animation.
        if (!inspectionMode) {
            sheetState.show()
        }
    }
    DexBlankBottomSheet(sheetState, { onDismiss() }, false, "") {
        ActionSheetBody(message, onDismiss, onAction)
    }
}

fun createScreenConfig(): ScreenConfig {
    return ScreenConfig("", "", "", "", "", "", "", "", "", "", "", ScreenResources.bodyImage, "", "", "", "",
        "", "", "", "", "", ScreenResources.headerImage, ScreenResources.footerImage, "", "", "", "", "", "", "", "", "", "", "", "",
        "", "")
}

fun copyOf(array: DoubleArray, length: Int): DoubleArray {
    // Unfilled slots stay 0.0, so a size-3 array copied to length 5 ends with two zeros.
    val copy = DoubleArray(length)
    System.arraycopy(array, 0, copy, 0, MathUtils.min(length, array.size))
    return copy
}

fun entryLabel(builder: EntryBuilder): String {
    return "" + builder.name + ""
}

fun combineSegments(vararg segments: Segment): SegmentGroup {
    // These are two separate draws, passed to build in this order.
    val first = Seeds.next()
    val second = Seeds.next()
    return SegmentGroups.of(*segments).build(BuildDefaults.get(), first, second, false)
}

@Composable
fun SheetContent(multiPageRecord: MultiPageRecord, bluetoothPermissionOrchestrator: List<*>, r2: MutableState<*>, getDateListResult: Function1<*, *>, topAppBarScrollBehavior: TopAppBarScrollBehavior, function0: () -> Unit, function02: () -> Unit, function03: () -> Unit, function04: () -> Unit, function05: () -> Unit, function06: () -> Unit, function07: () -> Unit, function08: () -> Unit, function09: () -> Unit) {
        SheetScreenContent(multiPageRecord, getDateListResult, topAppBarScrollBehavior, bluetoothPermissionOrchestrator, r2, function02, function0)
        // NONE and DISMISS draw no overlay, and the main content stays visible in every case.
        when (multiPageRecord.sheet) {
            ErrorSheet.INVALID_CODE -> InvalidCodeSheet(function03, function04, {})
            ErrorSheet.SERVER_ERROR -> ServerErrorSheet(function05, function06, {})
            ErrorSheet.NO_INTERNET -> NoInternetSheet(function07, function08, {})
            ErrorSheet.LOGGED_OUT -> LoggedOutSheet(function09, {})
            ErrorSheet.NONE -> {}
            ErrorSheet.DISMISS -> {}
        }
}
