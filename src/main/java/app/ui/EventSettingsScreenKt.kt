/*
 * Builds an event settings screen in Compose and groups the helpers it uses. EventSettingsScreen
 * gets an EventSettingsViewModel from the current ViewModelStoreOwner and dependency scope and
 * takes the title from the model's string collection. It passes the Scaffold padding, those
 * strings, the event and the editable flag to the body. EventSettingsContent lays out a section
 * header above four label/value rows. buildEventTree turns a flat list of entries into a
 * label-keyed map in which each folder lists its children. combineStates merges four preference
 * streams into one.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import app.ui.ViewModelResolver.resolveViewModel

/**
 * Reads the state's current value and casts it, so a value of any other type, or null, throws.
 */
fun unwrapState(delegate: State<*>): AlertRuleStringCollection = delegate.value as AlertRuleStringCollection

@Composable
fun ThemedPreview() {
    // The theme wrapper lets the preview's typography and colors resolve from DexPolarisUITheme.
    DexPolarisUITheme {
        InfoBlockPreview()
    }
}

/**
 * Each entry is linked into its parent's items, and ancestors that are missing are created as
 * folders. For an entry whose parent P and grandparent Q are both absent, P is created with the
 * entry in its items, then Q is created with P in its items. The climb stops at the first parent
 * already in the map, such as the root.
 */
fun buildEventTree(elements: List<EventEntry>): Map<EventKey, EventEntry> {
    val tree = mutableMapOf<EventKey, EventEntry>()
    // Root entry that every chain of parents ends in.
    val rootKey = with(EventKey) { "".toEventKey() }
    tree[rootKey] = EventEntry(rootKey, isFolder = true)
    // Sorting first makes each folder's items follow EventComparator order. Only a label seen for
    // the first time is linked; a repeated label replaces the map value without linking it again.
    elements.sortedWith(EventComparator()).forEach { event ->
        if (tree.put(event.label, event) == null) {
            var current = event
            while (true) {
                // A label with no parent ends the climb without being attached anywhere.
                val parentKey = current.label.parent() ?: break
                val parent = tree[parentKey]
                if (parent != null) {
                    // An existing parent's own ancestors are already linked, so the climb can stop
                    // here.
                    parent.items.add(current.label)
                    break
                } else {
                    // Missing parents are created on the way up to the root.
                    val value = EventEntry(parentKey, isFolder = true)
                    tree[parentKey] = value
                    value.items.add(current.label)
                    current = value
                }
            }
        }
    }
    return tree
}

/**
 * Identity flatMap emits each source's items as they arrive, so the output interleaves them rather
 * than keeping argument order.
 */
fun <T> combineStates(
    soundLevelPreference: StreamSource<out T>,
    soundPreference: StreamSource<out T>,
    vibrationLevelPreference: StreamSource<out T>,
    vibrationPreference: StreamSource<out T>,
): Observable<T> {
    // Every argument is checked before any stream is built, so a null fails immediately.
    NullChecks.requireNonNull(soundLevelPreference, "")
    NullChecks.requireNonNull(soundPreference, "")
    NullChecks.requireNonNull(vibrationLevelPreference, "")
    NullChecks.requireNonNull(vibrationPreference, "")
    return StreamFactory.fromArray(soundLevelPreference, soundPreference, vibrationLevelPreference, vibrationPreference)
        .flatMap(Functions.identity(), true, 4)
}

@Composable
fun SettingsItem(
    label: String,
    value: String,
    onClickCallback: () -> Unit
){
    SettingsItemRow(label, value, onClickCallback)
}

@Composable
fun EventSettingsContent(
    modifier: PaddingValues,
) {
    // Padding comes before background, so the secondary background fills only the area inside the
    // Scaffold insets.
    Box(
        modifier = Modifier
            .padding(modifier)
            .background(DexPolarisUITheme.colorScheme.backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DexSectionHeader(
                title = localizedString(EventSettingsScreenContent.title),
                headerType = HeaderType.Secondary,
                subtitle = "",
            )
            SectionHeaderSpacer()
            // The inner column adds 16dp on each side on top of the outer 16dp, giving 32dp in
            // total, and places 8dp between rows.
            Column(
                Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each row gets a localized label and value, with an empty third argument.
                SettingsInfoRow(
                    localizedString(FirstSettingLabel.resource),
                    localizedString(FirstSettingValue.resource),
                    "",
                )
                SettingsInfoRow(
                    localizedString(SecondSettingLabel.resource),
                    localizedString(SecondSettingValue.resource),
                    "",
                )
                SettingsInfoRow(
                    localizedString(ThirdSettingLabel.resource),
                    localizedString(ThirdSettingValue.resource),
                    "",
                )
                SettingsInfoRow(
                    localizedString(FourthSettingLabel.resource),
                    localizedString(FourthSettingValue.resource),
                    "",
                )
            }
            DexLargeSpacer()
        }
    }
}

/**
 * Resolves the display text for an [EventKind].
 */
@Composable
fun EventKind.eventKindLabel(): String =
    when (this) {
        is EventKind.Code -> localizedString(CodeEventKindText.resource)
        is EventKind.Other -> localizedString(OtherEventKindText.resource)
    }

/**
 * Settings screen for an event.
 *
 * @param event [DisplayableEvent] for which this screen is shown.
 * @param navHostController controller used by the top bar's back action.
 * @param isEditable whether the settings are editable.
 * @param setEditable callback invoked when the settings editability is changed.
 */
@Composable
fun EventSettingsScreen(
    event: DisplayableEvent,
    navHostController: NavHostController,
    isEditable: Boolean,
    setEditable: (Boolean) -> Unit,
) {

    // Throws IllegalStateException when no owner is provided in the composition.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "" }
    val extras = viewModelCreationExtras(viewModelStoreOwner)
    val scope = currentDependencyScope()
    // Store and extras come from the same owner. The result is cast, so any other returned type
    // throws.
    val viewModel = resolveViewModel(
        EventSettingsViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        scope,
        null,
    ) as EventSettingsViewModel
    val stringCollection = viewModel.eventsContentStringCollection
    val title = stringCollection.title

    val topBarStringCollection = TopAppBarStringCollection(
        title = title,
    )
    val topBarActions = TopAppBarActions(
        backIconAction = { navHostController.popBackStack() },
    )

    // The body receives the padding that Scaffold reserves for the top bar.
    Scaffold(
        topBar = {
            EventSettingsTopBar(topBarStringCollection, topBarActions)
        },
    ) { paddingValues ->
        EventSettingsBody(paddingValues, stringCollection, event, isEditable, setEditable)
    }


}

@Composable
fun InfoBlockPreview() {
    DexText(
        text = stringResource(id = R.string.info_block_title),
        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
        textAlign = TextAlign.Start,
        testTag = "",
    )
    // A 4dp padding on an empty Spacer makes it 8dp tall, which separates the title from the body
    // text.
    Spacer(modifier = Modifier.padding(4.dp))
    DexText(
        text = stringResource(id = R.string.info_block_body),
        style = DexPolarisUITheme.typography.body1.regular.textPrimary,
        textAlign = TextAlign.Start,
        testTag = "",
    )
}
