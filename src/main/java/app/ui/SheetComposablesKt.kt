package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudRequest
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.google.gson.JsonObject
import java.io.Closeable

/**
 * Shows the selected dose as a list row. With exactly one item the row is static. Otherwise it
 * carries a down chevron, and a click opens OptionsDialog, whose choice goes to onSelected. The
 * description falls back to strings.defaultDescription when nothing is selected.
 */
@Composable
internal fun DexListSheet(
    doseState: MedicationDoseState,
    strings: ConnectionStrings,
    onSelected: (DexDialogDataItem<Int>) -> Unit
) {
    val config = strings.toConfigValues()
    // Kept across recompositions by remember. A row click sets it, and either dialog callback
    // clears it, so the dialog exists only while it is true.
    var isDialogShown by remember { mutableStateOf(false) }
    // A single item leaves nothing to choose, so this branch draws no chevron and has a no-op
    // click.
    if (doseState.items.size == 1) {
        // Decodes the row tag
        val rowKey = (RowKeySource.value() xor 0x5a36).toShort()
        val rowTagCodes = IntArray("".length)
        val rowTagCursor = CodePointCursor("")
        var rowTagLength = 0
        // Each code point is turned into a numeric value by its codec, then shifted by a key that
        // mixes the cycling KeyTable entry with rowKey plus the position, then mapped back.
        // rowTagLength counts the codes written, so the String below uses only that prefix.
        while (rowTagCursor.hasNext()) {
            val codePoint = rowTagCursor.next()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.keys[rowTagLength % KeyTable.keys.size]
            // The key index wraps with modulo, so KeyTable.keys must be non-empty or this throws
            // ArithmeticException.
            rowTagCodes[rowTagLength] = codec.fromValue(value - (key.toInt() xor (rowKey + rowTagLength)))
            rowTagLength++
        }
        DexList(
            startListData = StartListData.DefaultStartList(
                title = config.text06,
                description = (doseState.selected?.description ?: strings.defaultDescription)
            ),
            testTag = String(rowTagCodes, 0, rowTagLength),
            onRowClick = {}
        )
    } else {
        // Decodes the row tag
        val chevronKey = (ChevronKeySource.value() xor 0xffffbeba.toInt()).toShort()
        val chevronStep = (ChevronKeySource.value() xor 0xffffd927.toInt()).toShort()
        val chevronTagCodes = IntArray("".length)
        val chevronTagCursor = CodePointCursor("")
        var chevronTagLength = 0
        while (chevronTagCursor.hasNext()) {
            val codePoint = chevronTagCursor.next()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Unlike the single-item branch, the key here is added rather than subtracted. Its
            // offset is twice chevronKey and grows by chevronStep at each position.
            val mixed = KeyTable.keys[chevronTagLength % KeyTable.keys.size].toInt() xor
                (chevronKey + chevronKey + chevronTagLength * chevronStep)
            chevronTagCodes[chevronTagLength] = codec.fromValue(mixed + value)
            chevronTagLength++
        }
        DexList(
            startListData = StartListData.DefaultStartList(
                title = config.text06,
                description = (doseState.selected?.description ?: strings.defaultDescription)
            ),
            endListData = EndListData.ChevronDefault(direction = ChevronDirection.DOWN),
            testTag = String(chevronTagCodes, 0, chevronTagLength),
            onRowClick = {
                isDialogShown = true
            }
        )
    }

    // Placed outside the if/else so the dialog can overlay whichever row variant was drawn.
    if (isDialogShown) {
        val items = doseState.items
        // With no selection the first item is preselected. items.first() throws on an empty list,
        // so items must be non-empty whenever the dialog is shown.
        val selected = (doseState.selected ?: items.first())
        OptionsDialog(
            items,
            selected,
            strings,
            { item ->
                onSelected(item)
                // Hides the dialog once onSelected has received the choice. The next lambda hides
                // it without calling onSelected.
                isDialogShown = false
            },
            { isDialogShown = false }
        )
    }
}

/**
 * Renders only the page frame, because renderContent is false, for defaultStatus after conversion
 * by PageConverter.
 */
@Composable
@Preview
internal fun ContentPreview() {
    InsulinEventUi.PageView(
        PageConverter.toPage(defaultStatus),
        renderContent = false
    )
}

/**
 * Wraps the arguments in a SourceResource, with null as its fifth argument, and returns it typed
 * as ImageLoaderBase.
 */
internal fun openReader(
    reader: BufferSegment,
    razValue: MediaType2,
    now: String,
    listener: Closeable
): ImageLoaderBase = SourceResource(reader, razValue, now, listener, null)

/**
 * Adds one stats.nextSample() draw to each element in place, drawing samples in index order. An
 * empty array draws none.
 */
internal fun addNoise(ds: DoubleArray, stats: DescriptiveStats) {
    ds.indices.forEach() { index ->
        ds[index] += stats.nextSample()
    }
}

@Composable
@Preview
internal fun AnalyticsPreview() {
    AnalyticsScreen(AnalyticsPreviewLambdas.headerLambda)
}

/**
 * Hosts PermissionScreen in a blank bottom sheet that skips the partially expanded state.
 * notifyPermissionGranted goes both to the sheet and to onPermissionAnswered.
 * setNotifyPermissionAnswered is wired to openAppSettings.
 */
@Composable
internal fun PermissionBottomSheet(
    modifier: Modifier = Modifier,
    setNotifyPermissionAnswered: () -> Unit,
    notifyPermissionGranted: () -> Unit,
) {
    val bsInfoTitle = PermissionSheetResources.infoTitle
    val permissionToUse = PermissionSheetResources.permission
    val stringResource = PermissionSheetResources.rationale
    val context: Context = LocalContext.current
    // Safe cast that yields null when the context is not an Activity. PermissionScreen gets this
    // nullable value as context and the raw context as contextAsActivity.
    val activity = context as? Activity
    // Passed as MutableState holders, so PermissionScreen can read and update them and the values
    // persist across recompositions.
    var isPermissionAlreadyRequestedOnce = remember { mutableStateOf(false) }
    var isPermissionDeniedOnce = remember { mutableStateOf(false) }
    var isPermissionDeniedRecently = remember { mutableStateOf(false) }
    var isBSSheetDismissed = remember { mutableStateOf(false) }
    // The checker is remembered, so the same SheetHiddenChecker, which holds isBSSheetDismissed,
    // judges every sheet value change.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true,
        confirmValueChange = remember { SheetHiddenChecker(isBSSheetDismissed) })
    // The title and description texts are decoded again at each composition, each with keys
    // derived from its own key source.
    val infoTitleText = BoundServiceConnection.decode(
        "",
        (TitleKeySource.value() xor 13334).toShort(),
        (TitleKeySource.value() xor 15674).toShort()
    )
    val infoDescriptionText = Metric.decodeString(
        "",
        (DescriptionKeySource.value() xor 26669).toShort(),
        (DescriptionKeySource.value() xor 0x6df4).toShort()
    )
    // Arguments are positional, so they must follow DexBlankBottomSheet's parameter order. The
    // decoded text is the fourth.
    DexBlankBottomSheet(
        sheetState, notifyPermissionGranted, false,
        TextCodec.decode("", (SheetKeySource.value() xor 4034).toShort()),
        content = {
            PermissionScreen(
                openAppSettings = setNotifyPermissionAnswered,
                rationaleStringResId = stringResource,
                permission = permissionToUse,
                modifier = modifier,
                context = activity,
                bsInfoTitle = infoTitleText,
                contextAsActivity = context,
                isPermissionAlreadyRequestedOnce = isPermissionAlreadyRequestedOnce,
                isPermissionDeniedOnce = isPermissionDeniedOnce,
                isPermissionDeniedRecently = isPermissionDeniedRecently,
                infoTitleStringResId = bsInfoTitle,
                infoDescription = infoDescriptionText,
                onPermissionAnswered = notifyPermissionGranted
            )

        })
}

/**
 * Sends an empty JSON body to a SignedPathEndpoint built from endpoint and returns whatever
 * fetchDecodedResponse yields, as Any?.
 */
internal suspend fun fetchSignedPath(apiClient: ICloudService, endpoint: String): Any? {
  val reqBody = JsonObject()
  val request = CloudRequest(data = reqBody, endpoint = SignedPathEndpoint(endpoint))
  return fetchDecodedResponse(apiClient, request)
}

internal fun placeholder(methodName: String, containingString: String, type: Class<*>) {

}
