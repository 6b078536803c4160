/*
 * Holds top-level helpers for the nutrition and do-not-disturb permission screens, plus small
 * utilities: a backward byte search, overflow-checked subtraction, matching of fasting glucose
 * events against a query, and attaching a media controller to an activity. The two full screens
 * follow one pattern. They fetch a view model from the current ViewModelStoreOwner and collect its
 * flows with collectAsStateWithLifecycle. They then hand plain values and action objects to a
 * content composable. NutritionScreen chooses between two layouts of the same form, and both are
 * wired to the same view model.
 */
package app.ui

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.session.MediaController
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.onboarding.express.dnd.DndPermissionViewModel
import java.util.Comparator

fun getComparator(): Comparator<Any> = RankComparator

// Searches backwards, starting at the smaller of the resolved start and the last position a match can begin at.
fun indexOf(buffer: ByteBufferHolder, bytes: ByteArray, start: Int): Int {
    // Clamping to the last valid start keeps matchesAt from reading past the end. For data of 10
    // bytes and a 3-byte pattern, the last start is 7; if indexSize gives 5, the search runs 5, 4,
    // …, 0. If the pattern is longer than the data, end is negative and the loop never runs.
    val end = minOf(BufferUtil.indexSize(buffer, start), buffer.data.size - bytes.size)
    // Walking down returns the match nearest to end, which is the last occurrence at or before it.
    for (i in end downTo 0) {
        if (BufferUtil.matchesAt(buffer.data, i, bytes, 0, bytes.size)) return i
    }
    return -1
}

@Composable
fun ThemedContent(text: String, onA: () -> Unit, onB: () -> Unit) {
    val label = StringUnmasker.unmask("", (MaskSeed.value() xor 0x2f7f).toShort())
    // The theme wraps the content so that NutritionContentStrings reads its colours and type from
    // DexPolarisUITheme.
    DexPolarisUITheme { NutritionContentStrings(label, text, onA, onB) }
}

@Composable
fun ActionColumn(onA: () -> Unit, onB: () -> Unit) {
    // Only the top corners are rounded (24dp on the left, 16dp on the right), and the bottom
    // corners stay square.
    Column(
        modifier = Modifier.clip(RoundedCornerShape(24.dp, 16.dp, 0.dp, 0.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ActionHeader()
            // Padding on an empty Spacer applies on both sides, so these spacers give vertical
            // gaps of 24dp, 16dp and 32dp.
            Spacer(Modifier.padding(12.dp))
            ActionDescription()
            Spacer(Modifier.padding(8.dp))
            ActionDetails()
            Spacer(Modifier.padding(16.dp))
            ActionButtonRow(onA, onB)
        }
    }
}

fun wrap(source: MergeSource): MergedCompletion = createSheet(source, Int.MAX_VALUE, true)

fun createChain(a: Single2, b: Single2, c: Single2, combiner: TriFunction2): CombinedChain {
    // The checks run in the order a, b, c, so when several sources are null the first one is
    // reported.
    NullChecks.requireNonNull(a, "")
    NullChecks.requireNonNull(
        b,
        StringUnscrambler.unscramble("", (ScrambleSeed.value() xor 0x6bcb).toShort(), (ScrambleSeed.value() xor 0x4301).toShort()),
    )
    NullChecks.requireNonNull(
        c,
        StringUnshifter.unshift("", (ShiftSeed.value() xor 0x436b).toShort(), (ShiftSeed.value() xor 0x7628).toShort()),
    )
    // The three sources keep their order in the array, and the combiner is adapted to take that
    // array.
    return UiHelper.combineChain(arrayOf(a, b, c), FunctionAdapters.toArrayFunction(combiner), BufferSizes.defaultSize())
}

@Composable
fun DndPermissionScreen(
    onBack: () -> Unit,
    model: DndPermissionViewModel = run {
        // Composing this screen with no ViewModelStoreOwner in scope throws IllegalStateException
        // here. A caller-supplied model skips this block entirely.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "" }
        val extras = owner.defaultCreationExtras
        // Scoping to the owner's viewModelStore returns the same instance across recompositions
        // for that owner.
        hiltViewModel(DndPermissionViewModel::class, owner.viewModelStore, null, extras, null, ComposeHost2.resources(), null) as DndPermissionViewModel
    },
) {
    // An empty handler consumes the system back press, so back does nothing here unless onBack is
    // called from the content.
    BackHandler {}
    val context = LocalContext.current
    val isLandscape = ByteCodec.isPackage(context)
    val openSettings by model.openSettingsEvent.collectAsStateWithLifecycle()
    // Keyed on the event value, the effect restarts only when openSettings changes; an equal value
    // emitted again does not rerun it.
    LaunchedEffect(openSettings) {
        IntentStateHelper.handle(openSettings, context)
    }
    // model.onResume runs on every ON_RESUME, including each return to the screen from elsewhere.
    ComposableEffectLifecycle(Lifecycle.Event.ON_RESUME) { model.onResume() }
    val navigate by model.navigateToWelcome.collectAsStateWithLifecycle()
    LaunchedEffect(navigate) {
        NavigationEffect(onBack, model, navigate)
    }
    val isGranted by model.isDndPermissionGranted.collectAsStateWithLifecycle()
    val showRequired by model.showDndRequiredDialog.collectAsStateWithLifecycle()
    NutritionFormatter.DndPermissionContent(isGranted, { model.onRequest() }, onBack, isLandscape)
    // The dialog is emitted after the main content and stays in the composition only while
    // showRequired is true.
    if (showRequired) {
        showDndRequiredDialog({ model.onSettings() }, isLandscape)
    }
}

fun attachMediaController(activity: Activity, session: MediaSessionRef?) {
    // Only this ComponentActivity exposes extraDataMap. Keying by the wrapper's class means a
    // later call replaces the earlier entry.
    if (activity is ComponentActivity) {
        val wrapper = IteratorNextLambda(session)
        activity.extraDataMap[wrapper.javaClass] = wrapper
    }
    // A null session passes null here and clears any controller already set on the activity.
    activity.setMediaController(session?.let { MediaControllerHelper.createController(activity, it.impl.token) } as MediaController?)
}

fun isUidAboveThreshold(): Boolean = android.os.Process.myUid() >= 90000

fun createPreferenceLiveData(preferences: SharedPreferences, key: String, default: Boolean): PreferenceLiveData =
    BooleanPreferenceLiveData(preferences, key, default)

@Composable
fun showListWithNote(title: String, modifier: Modifier = Modifier, note: String = "") {
    Column(modifier = modifier) {
        DexList(
            startListData = StartListData.DefaultStartList(startText = title, listTextType = ListTextType.TextCentered),
        )
        // With the default note, neither the spacer nor the footnote is emitted, so only the list
        // row shows.
        if (note.isNotEmpty()) {
            Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.large))
            Text(text = note, style = DexPolarisUITheme.typography.footnote1.regular.textSecondary)
        }
    }
}

/**
 * Bitmap.getConfig can return null, for example for some hardware-backed formats, so ARGB_8888 is
 * the fallback.
 */
fun bitmapConfigOrDefault(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888

/**
 * Negating Long.MIN_VALUE overflows, so that divisor is handled on its own. a - MIN_VALUE equals a
 * + 2^63, which fits only when a is negative. For example, -1 gives Long.MAX_VALUE, while 0 would
 * need 2^63 and throws.
 */
fun subtractExact(a: Long, b: Long): Long = if (b == Long.MIN_VALUE) {
    if (a < 0) a - b else throw ArithmeticOverflowException(ErrorCode2.OVERFLOW_IN_ADDITION, a, -b)
} else {
    // In every other case -b is exact, and addExact reports any overflow of a + (-b).
    UiScreenHelpers.addExact(a, -b, ErrorCode2.OVERFLOW_IN_ADDITION)
}

suspend fun matchesFastingGlucoseNotes(
    event: DisplayableEvent.FastingGlucoseDisplayableEvent,
    query: String,
    text: String,
    getUOMUseCase: GetUOMUseCase,
    ignoreCase: Boolean,
): Boolean {
    // The checks stop at the first hit: notes first, then the formatted manual reading, then the
    // caller's text.
    val notes = event.notes
    if (notes != null && notes.contains(query, ignoreCase)) return true
    if (event.manualGlucoseValue != null) {
        val mgdl = event.manualGlucoseValue!!
        // The reading is formatted in the unit returned by getUOMUseCase, so whether a numeric
        // query matches depends on the user's unit setting.
        if (GlucoseFormatter.format(mgdl, getUOMUseCase.invoke()).contains(query, ignoreCase)) return true
    }
    return text.contains(query, ignoreCase)
}

@Composable
fun NutritionScreen(
    config: TopAppBarConfig? = null,
    insets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    onA: () -> Unit,
    onB: () -> Unit,
    onC: () -> Unit,
    onD: (Any) -> Unit,
) {
    val viewModel: AddEditNutritionViewModel = run {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "" }
        val extras = owner.defaultCreationExtras
        hiltViewModel(AddEditNutritionViewModel::class, owner.viewModelStore, null, extras, null, ComposeHost2.resources(), null) as AddEditNutritionViewModel
    }
    val contentStringCollection = viewModel.eventsContentStringCollection
    val flags = viewModel.eventConfig.enhancedEventsFeatureFlags
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val snackBarMessage = viewModel.snackBarMessage.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Both branches receive the same callbacks in the same order. Only the meal-label layout takes
    // the extra select action.
    if (viewModel.isMealLabelsEnabled()) {
        MealLabelScreens.screen(
            config,
            uiState.value,
            insets,
            MealLabelSaveAction(viewModel, onA, context, uiState),
            onB,
            MealLabelDateChangeAction(viewModel),
            MealLabelTimeChangeAction(viewModel),
            onC,
            MealLabelCarbsChangeAction(viewModel),
            MealLabelDescriptionChangeAction(viewModel),
            MealLabelNotesChangeAction(viewModel),
            MealLabelDeleteAction(viewModel),
            MealLabelDeleteConfirmAction(viewModel),
            MealLabelDeleteDismissAction(viewModel),
            MealLabelDiscardConfirmAction(viewModel),
            MealLabelDiscardDismissAction(viewModel),
            MealLabelSnackBarAction(viewModel, context, onD, onA, snackBarMessage),
            MealLabelBackAction(viewModel),
            contentStringCollection,
            flags,
            viewModel.mealDescriptionTextLimitSize,
            MealLabelSelectAction(viewModel),
        )
    } else {
        NutritionFormatter.screenAlt(
            config,
            uiState.value,
            insets,
            NutritionSaveAction(viewModel, onA, context, uiState),
            onB,
            NutritionDateChangeAction(viewModel),
            NutritionTimeChangeAction(viewModel),
            onC,
            NutritionCarbsChangeAction(viewModel),
            NutritionDescriptionChangeAction(viewModel),
            NutritionNotesChangeAction(viewModel),
            NutritionDeleteAction(viewModel),
            NutritionDeleteConfirmAction(viewModel),
            NutritionDeleteDismissAction(viewModel),
            NutritionDiscardConfirmAction(viewModel),
            NutritionDiscardDismissAction(viewModel),
            NutritionSnackBarAction(viewModel, context, onD, onA, snackBarMessage),
            NutritionBackAction(viewModel),
            contentStringCollection,
            flags,
            viewModel.mealDescriptionTextLimitSize,
        )
    }
}
