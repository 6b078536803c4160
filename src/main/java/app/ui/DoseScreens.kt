/*
 * Builds the manual insulin dose screen and its delete-confirmation dialog, plus helpers for a
 * dose info section, network lookups, range descriptions and code-point string transforms.
 * InsulinDoseScreen keeps one saveable Boolean flag and shares it two ways: ManualDoseContent
 * receives the flag itself, and DeleteEventDialog reads it to decide whether it is shown. Both
 * dialog callbacks clear the flag before calling the caller's handler. connectivityManager and
 * currentNetworkStatus build a class name, a parameter type, a method name and a service name
 * through seed-keyed transforms, then call that method on the given context through reflection.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Insulin Dose Screen - dialog
 */
@Composable
fun InsulinDoseScreen(
    onBack: () -> Unit,
    insets: WindowInsets,
    actions: TopAppBarActions? = null,
    uiState: BtoCardUiState,
    connection: ConnectionStrings,
    options : GraphDisplayOptions,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onSave: (DisplayableEvent) -> Unit,
    onCancel: () -> Unit,
    onDeleteConfirm: (DisplayableEvent) -> Unit,
    onDeleteDismiss: () -> Unit
) {
    val doseState = uiState.state
    // The cast assumes the state always carries a manual dose event; any other event type throws
    // ClassCastException during composition.
    val manualDoseUiState = doseState.event as DisplayableEvent.InsulinManualDoseDisplayableEvent

    // rememberSaveable keeps the flag across recomposition and configuration changes, so an open
    // delete dialog stays open after rotation.
    val showAddPopup: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    val isPopupShown = isStateTrue(showAddPopup)
    // toShort keeps only the low 16 bits and toInt sign-extends them. For example, an xor result
    // of 0x18000 becomes 0x8000 and then -32768.
    val screenOffset = (StringKeySeed.value() xor 0x305d).toShort().toInt()
    val screenStep = (StringKeySeed.value() xor 0x71f9).toShort().toInt()
    // Each code point at position i becomes code - (screenOffset + i) + screenStep.
    val screenName = decodeString("") { code, index -> code - (screenOffset + index) + screenStep }
    ScreenTracker(screenName, ScreenPresentation.Modal, isPopupShown)

    // The top bar's back button calls onBack, but the content's back action calls onCancel, so the
    // two exits can behave differently.
    Scaffold(
        topBar = { TopAppBarContent40(actions = actions, onBackClick = onBack) },
        contentWindowInsets = insets,
        content = { paddingValues: PaddingValues ->
            ManualDoseContent(modifier = modifier, connection = connection, onBackClick = onCancel, showAddPopup = showAddPopup, uiState = doseState, isLoading = isLoading, options = options, onSaveClick = onSave, manualDoseUIState = manualDoseUiState)
        }
    )

    val isDialogShown = isStateTrue(showAddPopup)
    // Lower-casing with Locale.ROOT keeps the dialog text the same on every device locale, for
    // example on a Turkish locale where 'I' would otherwise not become 'i'.
    val eventText = eventDisplayText(manualDoseUiState, connection, null).lowercase(Locale.ROOT)
    DeleteEventDialog(
        isDialogShown,
        eventText,
        connection,
        {
            // The flag is cleared before the callback runs, so the dialog closes on the next
            // recomposition whatever onDeleteConfirm does.
            showAddPopup.value = false
            onDeleteConfirm(manualDoseUiState)
        },
        {
            // As with confirm, dismissing clears the flag first and then hands control to the
            // caller.
            showAddPopup.value = false
            onDeleteDismiss()
        }
    )
}
/**
 * Emits its widgets in order into the caller's layout: a dismissible success info box, the summary
 * card, a tag, the amount label, an action button and a count message, separated by 16, 8, 16 and
 * 16 dp spacers.
 */
@Composable
fun insulinTypeInfo(summary: DoseSummary, count: Int, onClick: () -> Unit, amount: Int, type: BtoInsulinType){

    DexInfoBox(
        type = InfoBoxType.Success,
        description = stringResource(id = AppStrings.infoBoxMessage),
        title = stringResource(id = AppStrings.infoBoxTitle),
        showDismiss = true,
    )

    Spacer(modifier = Modifier.size(16.dp))
    DoseSummaryCard(summary)
    DexTag(text = (stringResource(id = AppStrings.tagLabel)), type = TagType.Medium4)

    Spacer(modifier = Modifier.size(8.dp))
    InsulinAmountLabel(amount, type)

    Spacer(modifier = Modifier.size(16.dp))
    DoseActionButton(onClick)

    Spacer(modifier = Modifier.size(16.dp))

    // The count is passed as the format argument of the countMessage string resource.
    DexText(text = stringResource(id = AppStrings.countMessage, count), style = DexPolarisUITheme.typography.body3.regular.textSecondary)
}

fun writeBytes(bs: ByteArray, out: OutputStream) {
    // Writes the whole array but neither flushes nor closes the stream, so the caller keeps
    // ownership of it.
    out.write(bs)
}
fun registerFragmentListener(
    fragment: Fragment,
    requestKey: Int,
    callback: () -> Unit
) {
    // The fragment, request key and callback all go into one launcher, which is then registered on
    // that same fragment.
    val listener = ConfirmDialogLauncher2(fragment, requestKey, callback)
    ComposeHelpers.registerListener(fragment, listener)
}

/**
 * When called inside composition, reading value records a state read, so the caller recomposes
 * when the flag changes.
 */
fun isStateTrue(state: MutableState<Boolean>): Boolean = state.value

// Looks up the system service on the context through reflection.
fun connectivityManager(context: Context): ConnectivityManager {
    val serviceName = ServiceNameDecoder.decode("", (TypeKeySeed.value() xor 0x3fdf).toShort())
    val contextClass = Class.forName(ClassNameDecoder.decode("", (ClassKeySeed.value() xor 0x21fd).toShort()))
    val parameterTypes = arrayOf<Class<*>>(Class.forName(TypeNameDecoder.decode("", (StringKeySeed.value() xor 0x32a2).toShort())))
    val arguments = arrayOf<Any?>(serviceName)
    val methodKey = (MethodKeySeed.value() xor 0x521f).toShort().toInt()
    // Each code point at position i becomes code - (methodKey xor i).
    val methodName = decodeString("") { code, index -> code - (methodKey xor index) }
    val method = contextClass.getMethod(methodName, *parameterTypes)
    val service = try {
        method.isAccessible = true
        method.invoke(context, *arguments)
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see the exception thrown by the invoked method
        // itself. Lookup failures such as a missing class or method propagate unchanged.
        throw e.cause!!
    }
    // If the invoked method returns anything else, this cast throws ClassCastException.
    return service as ConnectivityManager
}

@Composable
fun previewContent(){
    val appContext = LocalContext.current
    // The intent's action comes from a seed-keyed decoder, and the context and intent are then
    // passed into the themed content.
    val intent = Intent(IntentActionDecoder.decode("", (ActionKeySeed.value() xor 0xffffe4ce.toInt()).toShort()))
    DexPolarisUITheme {
        InsulinTypeContentLambda3(appContext, intent)
    }
}
fun networkStateFlow(appContext: Context): Flow<Any>{
    // NetworkStateFlow is the producer block of a cold callbackFlow, so it runs again for each new
    // collector.
    return callbackFlow(NetworkStateFlow(appContext, null))
}

// Looks up the system service on the context through reflection and reads its network status.
fun currentNetworkStatus(context: Context): NetworkStatus {
    val serviceKey = (StringKeySeed.value() xor 0x6ced).toShort().toInt()
    // Table entries are chosen by index modulo the table size, so with a four-entry table,
    // position 5 reuses entry 1.
    val serviceName = decodeString("") { code, index ->
        code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (serviceKey + index))
    }
    val classKey = (StringKeySeed.value() xor 0x3294).toShort().toInt()
    val classStep = (StringKeySeed.value() xor 0x310).toShort().toInt()
    // Each code point adds (table entry xor (2 * classKey + i * classStep)) to its code.
    val contextClass = Class.forName(decodeString("") { code, index ->
        (KeyTable.values[index % KeyTable.values.size].toInt() xor (classKey + classKey + index * classStep)) + code
    })
    val typeKey = (TypeKeySeed.value() xor 0x380a).toShort().toInt()
    val typeStep = (TypeKeySeed.value() xor 0x18e1).toShort().toInt()
    // Each code point adds (typeKey xor (i * typeStep)) to its code.
    val parameterTypes = arrayOf<Class<*>>(Class.forName(decodeString("") { code, index ->
        (typeKey xor (index * typeStep)) + code
    }))
    val arguments = arrayOf<Any?>(serviceName)
    val method = contextClass.getMethod(MethodNameDecoder.decode("", (ActionKeySeed.value() xor -25756).toShort()), *parameterTypes)
    val service = try {
        method.isAccessible = true
        method.invoke(context, *arguments)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    // The reflected service goes to networkStatus, which produces the returned status.
    return networkStatus(service as ConnectivityManager)
}

/**
 * A dual range joins its two formatted parts directly, with no separator beyond what the two
 * formats contain. A single range uses one format, and any other setting yields the no-range
 * label.
 */
@Composable
fun rangeDescription(range: RangeSetting, unitLabel: String): String =
    when (range) {
        is DualRangeSetting -> {
            val firstRangeText = rangeFormatText(
                arrayOf<Any>(
                    rangeValueText(range.first.lower, FirstLowerLabel),
                    rangeValueText(range.first.upper, FirstUpperLabel),
                    unitLabel
                ),
                FirstRangeFormat
            )
            firstRangeText + rangeFormatText(
                arrayOf<Any>(
                    rangeValueText(range.second.lower, SecondLowerLabel),
                    rangeValueText(range.second.upper, SecondUpperLabel),
                    unitLabel
                ),
                SecondRangeFormat
            )
        }
        is SingleRangeSetting -> rangeFormatText(
            arrayOf<Any>(
                rangeValueText(range.range.lower, SingleLowerLabel),
                rangeValueText(range.range.upper, SingleUpperLabel),
                unitLabel
            ),
            SingleRangeFormat
        )
        else -> rangeLabelText(NoRangeLabel)
    }

// Decodes an obfuscated string code point by code point.
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count. For
    // example, one surrogate pair has length 2 but fills only one slot, so only the first index
    // entries are used for the result.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        // A codec is picked for each code point, turns it into a code for the transform, and turns
        // the transformed code back into a character.
        val codec = CharCodec.forCodePoint(codePoint)
        codes[index] = codec.charOf(transform(codec.codeOf(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}
