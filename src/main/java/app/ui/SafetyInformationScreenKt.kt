/*
 * Builds the inputs and pieces of a safety-information screen. A factory merges nine reactive
 * sources into one stream of screen state through a caller-supplied nine-argument function.
 * Composables render the safety notice and a medication event screen with settings and add-event
 * dialogs. Entry points host that content either in a Fragment or as a typed navigation
 * destination. Two helpers convert between bytes and numbers: one reads a little-endian unsigned
 * 32-bit value, the other packs the XOR of two longs into big-endian bytes.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.io.InputStream

fun newSafetyScreenState(
    navRoute: Single2<Int?>,
    region: Single2<Boolean>,
    agreed: Single2<Boolean>,
    sensorRegistered: Single2<Boolean>,
    cgm: Single2<Boolean>,
    phoneSerial: Single2<String>,
    trxId: Single2<String>,
    onStartRequested: Single2<Boolean?>,
    appForeground: Single2<Boolean>,
    condition: NineInputFunction<Int?, Boolean, Boolean, Boolean, Boolean, String?, String?, Boolean?, Boolean, SafetyScreenUiState?>
): Observable<SafetyScreenUiState?> {
    // Each source is checked before combining, so a null fails here rather than inside the
    // combiner; the empty message leaves the failure without a description.
    NullChecks.requireNonNull(navRoute, "")
    NullChecks.requireNonNull(region, "")
    NullChecks.requireNonNull(agreed, "")
    NullChecks.requireNonNull(sensorRegistered, "")
    NullChecks.requireNonNull(cgm, "")
    NullChecks.requireNonNull(phoneSerial, "")
    NullChecks.requireNonNull(trxId, "")
    NullChecks.requireNonNull(onStartRequested, "")
    NullChecks.requireNonNull(appForeground, "")
    // The sources are passed in the same order as the condition's type parameters, so the function
    // receives the route first and the foreground flag last; reordering either list silently
    // mismatches arguments of the same type.
    return ObservableCombiner.combineLatest(
        FunctionAdapters.toFunction(condition), false, BufferSizes.bufferSize(),
        navRoute, region, agreed, sensorRegistered, cgm, phoneSerial, trxId, onStartRequested, appForeground,
    )
}

// Reads four bytes as an unsigned little-endian 32-bit value.
fun readLong(buffer: InputStream): Long {
    val byte0 = StreamUtils.readByte(buffer)
    val byte1 = StreamUtils.readByte(buffer)
    val byte2 = StreamUtils.readByte(buffer)
    val byte3 = StreamUtils.readByte(buffer)
    // Each byte is masked to 0..255 before shifting, so a sign-extended byte cannot spill into
    // higher bits; for bytes 01 02 03 04 the low part is 0x030201.
    val low = (byte0 and 0xFF) + ((byte1 and 0xFF) shl 8) + ((byte2 and 0xFF) shl 16)
    // The top byte is widened to Long before the 24-bit shift, so a value of 0x80 or more stays
    // positive; with the bytes above the result is 0x04030201.
    return ((byte3 and 0xFF).toLong() shl 24) + (low.toLong() and 0xFFFFFFFFL)
}

@Composable
fun unitLabel(units: GlucoseUnits): String = when (units) {
    GlucoseUnits.MillimolesPerLiter -> MillimolesUnitText.format()
    GlucoseUnits.MilligramsPerDeciliter -> MilligramsUnitText.format()
}

@Composable
fun SafetyInfoContent(maxPairingAttempts: Int) {
    // The notice always opens with an error-styled box, then a header row and the description,
    // each separated by 16 dp.
    DexInfoBox(
        infoBoxType = InfoBoxType.Error,
        errorInfoBoxTitle = stringResource(Resources.string.application_errorMessage_errorTitle),
        bodyText = stringResource(Resources.string.application_errorMessage_errorBodyText),
        wideFormat = true
    )
    Spacer(Modifier.height(16.dp))

    //Header
    DexList(
        startListData = StartListData.DefaultStartList(
            listText = stringResource(Resources.string.application_safetyinfonotices_title)
        ),
        endListData = EndListData.Empty(),
        lockListHeight = false,
        backgroundColor = ListContainerType.SECONDARY,
        addBottomPadding = true,
        addTopPadding = true,
        addDivider = true
    )
    Spacer(Modifier.height(16.dp))
    // The description string takes maxPairingAttempts as its format argument, so the shown count
    // is whatever the caller passes.
    DexText(
        text = stringResource(id = Resources.string.application_safetyinfonotices_description, maxPairingAttempts),
        textStyle = DexPolarisUITheme.typography.body3.regular.textSecondary,
    )
}

fun createBitmapRequestBuilder(drawableSource: DrawableSource): BitmapRequestBuilder {
    return BitmapRequestBuilder().load(drawableSource)
}

@Composable
@Suppress("LongParameterList")
fun SafetyInfoScreen(
    onBack: () -> Unit,
    windowInsets: WindowInsets,
    topAppBarConfig: TopAppBarConfig? = null,
    uiState: SafetyScreenUiState,
    addRelationshipController: AddRelationshipController,
    contentState: MedicationContentState,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEventClick: (event: DisplayableEvent) -> Unit,
    onDismiss: () -> Unit,
    onDisplayOnGlucoseGraphChanged: (Boolean) -> Unit,
    onHighAlarmGlucose: () -> Unit,
    onAlarmConditionSelected: (Boolean) -> Unit
) {
    val eventItem = uiState.eventItem
    // The cast requires the state's event to be a medication event; any other event type throws
    // ClassCastException here.
    val event = eventItem.event as DisplayableEvent.MedicationDisplayableEvent

    // Both flags use rememberSaveable so an open dialog stays open after the screen is recreated.
    var isSettingsVisibility by rememberSaveable { mutableStateOf(false) }
    var isAddEventShowing by rememberSaveable { mutableStateOf(false) }

    Scaffold(
        topBar = {
            DexTopAppBar(
                topAppBarConfig = topAppBarConfig,
                onBackPressed = onBack
            )
        },
        contentWindowInsets = windowInsets
    ) { innerPadding ->
        MedicationEventDetails(
            modifier = modifier.padding(innerPadding),
            addRelationshipController = addRelationshipController,
            onDismiss = onDismiss,
            onSettingsClick = { isSettingsVisibility = true },
            contentState = contentState,
            event = event,
            eventItem = eventItem,
            onHighAlarmGlucose = onHighAlarmGlucose,
            onAlarmConditionSelected = onAlarmConditionSelected,
            isEnabled = isEnabled,
            onEventClick = onEventClick,
            onAddEventClick = { isAddEventShowing = true }
        )
    }

    // The settings dialog is always composed and driven by its visible flag; changing the graph
    // toggle hides it before the change is forwarded.
    EventSettingsDialog(
        visible = isSettingsVisibility,
        title = addRelationshipController.details.name.lowercase(),
        addRelationshipController = addRelationshipController,
        onDisplayOnGlucoseGraphChanged = { isChecked: Boolean ->
            isSettingsVisibility = false
            onDisplayOnGlucoseGraphChanged(isChecked)
        },
        onDismiss = { isSettingsVisibility = false }
    )

    // The add-event dialog is composed only while its flag is set, and dismissing it clears the
    // flag.
    if (isAddEventShowing) {
        val brandName = event.brandName
        AddEventDialog(
            addRelationshipController = addRelationshipController,
            brandName = brandName,
            onDismiss = { isAddEventShowing = false }
        )
    }
}

fun showSafetyInformation(
    fragment: Fragment,
    maxPairingAttempts: Int,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    FragmentContentHelper.setContent(fragment) {
        // The host receives onContinue before onBack, the reverse of this function's parameter
        // order.
        SafetyInformationHost(fragment, maxPairingAttempts, onContinue, onBack)
    }
}

fun NavGraphBuilder.addSafetyInformationDestination(
    onBack: () -> Unit,
    onNext: () -> Unit,
    onCgmSwitcherClick: (Int) -> Unit,
) {
    // The destination is keyed by the route type, so navigating to NavRoutes.SafetyInformation
    // shows this route.
    composable<NavRoutes.SafetyInformation> {
        SafetyInformationRoute(
            onBack = onBack,
            onNext = onNext,
            onCgmSwitcherClick = onCgmSwitcherClick,
        )
    }
}

// Writes the XOR of both values as eight big-endian bytes.
fun toBytes(int1: Long, int2: Long): ByteArray {
    // Example: int1 = 0x0F and int2 = 0xF0 give 0xFF, written as seven zero bytes followed by
    // 0xFF.
    var result = int2 xor int1

    val expanded = kotlin.ByteArray(8)

    for (i in 0..<expanded.size) {
        // Bytes are filled from the end of the array, so the lowest byte of the XOR lands at index
        // 7.
        expanded[expanded.size - 1 - i] = (result and 0xFF).toByte()
        // The shift amount is the array size, 8, which moves the next byte into the low position;
        // eight steps consume all 64 bits.
        result = result shr expanded.size
    }

    return expanded
}
