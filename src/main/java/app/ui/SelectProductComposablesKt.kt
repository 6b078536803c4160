package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTextField
import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
import com.fendaria.phoenix.ui.screens.onboarding.express.selectproduct.SelectProductViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import org.koin.androidx.compose.koinViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Collections

/**
 * Runs the closed check before writing, so a closed state throws IllegalStateException and its
 * buffer is left untouched; the message block is built only when the check fails. After the write,
 * whatever emitCompleteSegments returns is handed back to the caller.
 */
fun createScreenState(state: ZipWriterState, i: Int): ByteSink2 {
    check(!state.closed) {
        // Decodes the obfuscated message text.
        val key = (BaseKey.get() xor 0x14b9).toShort()
        // Sized by the input's char count; a string never has more code points than chars, so n
        // stays in bounds, and only the first n entries are turned into the String.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val shifter = CharShifter.forCodePoint(cp)
            // The offset grows with position: with key 3, position 0 adds 6 and position 2 adds 8,
            // so repeated input characters give different outputs.
            codes[n] = shifter.fromCode(key + key + n + shifter.toCode(cp))
            n++
        }
        String(codes, 0, n)
    }
    state.buffer.writeByte(i)
    return state.emitCompleteSegments()
}

/**
 * Same order as createScreenState: the closed check comes first, then s with the bounds i and i1
 * goes to the buffer, then complete segments are emitted.
 */
fun createFieldState(state: ZipWriterState, s: String, i: Int, i1: Int): ByteSink2 {
    check(!state.closed) { SingleKeyDecoder.decode("", (ShiftKey.get() xor 0x34d5).toShort()) }
    state.buffer.writeUtf8(s, i, i1)
    return state.emitCompleteSegments()
}

/**
 * Finds a class by a computed name and calls its static method taking (long, int) by reflection,
 * passing l and i, then returns the result as a byte array.
 */
@Throws(Throwable::class)
fun loadBytes(l: Long, i: Int): ByteArray {
    // Decodes the obfuscated class name.
    val first = (SaltKey.get() xor -453).toShort()
    val step = (SaltKey.get() xor -10743).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var n = 0
    while (reader.hasNext()) {
        val cp = reader.next()
        val shifter = CharShifter.forCodePoint(cp)
        // The table index wraps with the position: with a four-entry table, position 5 reads
        // KEYS[1]. That entry is xored with first + first + n * step, so both terms change with
        // position.
        val mask = ShiftTable.KEYS[n % ShiftTable.KEYS.size].toInt() xor (first + first + n * step)
        codes[n] = shifter.fromCode(mask + shifter.toCode(cp))
        n++
    }
    val c = Class.forName(String(codes, 0, n))
    val types = arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    val args = arrayOf<Any?>(l, i)
    val offset = OffsetKey.get()
    val nameKey1 = (MixKey.get() xor (offset xor 0x4e4f1083)).toShort()
    val nameKey2 = (MixKey.get() xor 0x60ee).toShort()
    // getDeclaredMethod looks only at methods declared on c itself, not inherited ones, and throws
    // NoSuchMethodException when no (long, int) overload exists.
    val method = c.getDeclaredMethod(PairKeyDecoder.decode("", nameKey1, nameKey2), *types)
    val result: Any?
    try {
        // Setting isAccessible lets the call go through even if the target method is private.
        method.isAccessible = true
        // The receiver is null, so the target has to be static.
        result = method.invoke(null, *args)
    } catch (e: InvocationTargetException) {
        // Throws the exception raised inside the target method itself instead of the reflection
        // wrapper, so callers see the real failure type.
        throw e.cause!!
    }
    // A null or non-array result fails this cast.
    return result as ByteArray
}

@Composable
@Suppress("FunctionName")
fun ThemeWrapper() {
    // The screen is shown inside the theme with callbacks that do nothing, so its buttons have no
    // effect here.
    DexPolarisUITheme {
        SelectProductScreen(onContinue = {}, onBack = {})
    }
}

/**
 * True when any bit of flag is set in value: value 6 with flag 2 gives 2, so true. A flag of 0
 * always gives false.
 */
fun hasFlag(value: Int, flag: Int): Boolean = (value and flag) != 0

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    searchText: String,
    label: String? = null,
    strings: SearchFieldStrings,
    maxLength: Int = 140,
    testTag: String = run {
        // Decodes the obfuscated default tag.
        val key = (MaskKey.get() xor 0x34af).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val shifter = CharShifter.forCodePoint(cp)
            codes[n] = shifter.fromCode(shifter.toCode(cp) - (key + key + n))
            n++
        }
        String(codes, 0, n)
    },
    imeAction: ImeAction = ImeAction.Done,
    onValueChange: (String) -> Unit,
) {
    // Holds text and cursor across recompositions; searchText only reaches it through the effect
    // below.
    val textFieldState = remember { mutableStateOf(TextFieldValue("")) }
    // Runs again whenever searchText changes, replacing the field's content and putting the cursor
    // after the last character: "abc" gives a cursor at 3.
    LaunchedEffect(searchText) {
        textFieldState.value = TextFieldValue(searchText, TextRange(searchText.length))
    }
    // An explicit label wins; otherwise the label from strings is used.
    val stringCollection = TextFieldStringCollection(
        textFieldState,
        label ?: strings.label,
        placeholder = strings.hint,
    )
    // The clear icon id is passed only while searchText is non-empty, 0 otherwise. Typed changes
    // and keyboard actions both forward the text to onValueChange; the keyboard action's second
    // argument is ignored.
    DexTextField(
        stringCollection,
        modifier,
        if (searchText.isNotEmpty()) DrawableIds.clearIcon else 0,
        { onValueChange(it) },
        maxLength = maxLength,
        singleLine = true,
        imeAction = imeAction,
        isError = false,
        testTag = testTag,
        onKeyboardAction = { value, _ -> onValueChange(value) },
    )
}

/**
 * Picks the holder by count: no elements gives the empty collection, one gives a singleton, two or
 * more are wrapped around the array.
 */
fun collectionOf(vararg elements: Any?): ElementCollection =
    when (elements.size) {
        0 -> EmptyCollections.empty()
        1 -> SingletonCollections.of(elements[0])
        else -> CollectionWrappers.wrap(ArrayCollection(elements))
    }

/**
 * size is only a capacity hint, so the ArrayList comes back empty. A size of 0 gives
 * Collections.emptyList(), which rejects add.
 */
fun buildList(size: Int): List<Any?> =
    if (size == 0) Collections.emptyList() else ArrayList(size)

@Composable
fun SelectProductScreen(
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.statusBars,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    enabled: Boolean = false,
    showBack: Boolean = true,
    vm: SelectProductViewModel = koinViewModel(),
    onboardingVm: OnboardingProgressViewModel = sharedOnboardingProgressViewModel(),
) {
    // One selection state is shared by the bottom bar and the content, so a choice made in the
    // content is what confirmation reads.
    val selectedProduct = remember { mutableStateOf<Any?>(null) }
    val title = stringResource(StringIds.selectProductTitle)
    val subtitle = stringResource(StringIds.selectProductSubtitle)
    val searchLabel = stringResource(StringIds.selectProductSearchLabel)
    val searchHint = stringResource(StringIds.selectProductSearchHint)
    if (showBack) {
        // The Unit key makes this run once when the screen enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            onboardingVm.updateProgress()
        }
    }
    // The view model is told only when something is selected. Progress is updated again when
    // showBack is set, and the callback ends with onBack, not onContinue.
    val onProductConfirmed: () -> Unit = {
        selectedProduct.value?.let { vm.selectProduct(it) }
        if (showBack) onboardingVm.updateProgress()
        onBack()
    }
    // Decodes the obfuscated screen tag.
    val screenTag = run {
        val key = (SaltKey.get() xor -32741).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val shifter = CharShifter.forCodePoint(cp)
            // Each position subtracts key xor n: with key 5, position 1 subtracts 4.
            codes[n] = shifter.fromCode(shifter.toCode(cp) - (key.toInt() xor n))
            n++
        }
        String(codes, 0, n)
    }

    // The top bar receives onContinue, while the bottom bar receives the confirmation lambda and
    // the shared selection.
    Scaffold(
        topBar = { SelectProductTopBar(enabled, onContinue, insets, showBack) },
        bottomBar = { SelectProductBottomBar(modifier, insets, screenTag, selectedProduct, onProductConfirmed) },
    ) { padding ->
        SelectProductContent(
            modifier, padding, screenTag, title, subtitle, selectedProduct, searchLabel, searchHint, vm
        )
    }
}

@Composable
fun MealSectionTitle(
    title: String,
    group: MealGroup,
    selected: PenSetupState?,
    onSelect: (PenSetupState) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The test tag ends with the enum name of the group's category type, so each section gets
        // its own tag.
        val typeName = group.category.type.name
        // Decodes the obfuscated tag prefix.
        val tagPrefix = run {
            val key = (MaskKey.get() xor 0x26aa).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val shifter = CharShifter.forCodePoint(cp)
                // Same table-cycling scheme as loadBytes, with key + key + n as the position term.
                val mask = ShiftTable.KEYS[n % ShiftTable.KEYS.size].toInt() xor (key + key + n)
                codes[n] = shifter.fromCode(mask + shifter.toCode(cp))
                n++
            }
            String(codes, 0, n)
        }
        DexText(
            title,
            fontSize = DexPolarisUITheme.typography.title3.regular.textPrimary.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            testTag = tagPrefix + typeName,
        )
        // An item is marked selected when its id equals the selected id. With no selection, only
        // an item whose own id is null would match.
        group.items.forEach { item ->
            val isSelected = item.id == selected?.id
            ItemGroupRow(Modifier.padding(top = 16.dp), selected, isSelected, item) { onSelect(it) }
        }
    }
}

/**
 * The when has no else branch, so it compiles only while these five constants cover MealType. Four
 * labels come from mealLabels(), and Unknown has its own accessor.
 */
fun mealTypeLabel(type: MealType, g: CharCodeMap): String =
    when (type) {
        MealType.Breakfast -> g.mealLabels().breakfast
        MealType.Lunch -> g.mealLabels().lunch
        MealType.Dinner -> g.mealLabels().dinner
        MealType.Snack -> g.mealLabels().snack
        MealType.Unknown -> g.unknownMealLabel()
    }
