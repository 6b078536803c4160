/*
 * Holds Compose UI for a search screen, a count badge and an image wrapper, plus plain helpers
 * that fill a PenDetails from PenSettings and test displayable events. SearchScreen reads one
 * SearchScreenUiState snapshot and hands it, with its callbacks, to a Scaffold whose body receives
 * the bar's padding, while SearchResultsList lays out results inside a LazyColumn.
 * applyPenSettings copies each settings field onto the details object in one pass and fills in
 * fallbacks where the name, battery status or prime values are null.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.rememberSearchBarState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Reading value inside a composable registers a read on the state, so a caller that uses this
 * during composition recomposes when the flag changes.
 */
public fun MutableState<Boolean>.readFlag(): Boolean = this.value

/** Shows an image through the image loader provided by the current composition. */
@Composable
public fun DefaultLoaderImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (LoaderImagePainter.State) -> LoaderImagePainter.State = LoaderImagePainter.DefaultTransform,
    onState: ((LoaderImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    // Arguments are passed by position, so their order must match LoaderImage's parameter list;
    // the loader comes from the nearest CompositionLocal provider of LocalImageLoader.
    LoaderImage(
        model,
        contentDescription,
        LocalImageLoader.current,
        modifier,
        transform,
        onState,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality,
    )
}

/**
 * Background is applied before both paddings, so the surface colour fills the padded area, and
 * contentPadding plus the theme's large spacing add up as the list's inset.
 */
@Composable
public fun SearchResultsList(
    contentPadding: PaddingValues = PaddingValues(),
    listState: SearchListUiState,
    results: SearchResults,
    onQueryChange: (String) -> Unit,
    onResultSelected: (String) -> Unit,
    onResultAction: (String) -> Unit,
) {
    // Remembered so the search bar state survives recomposition; it is handed to
    // searchResultsContent together with the items.
    val searchBarState = rememberSearchBarState()
    val items = results.items
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(DexPolarisUITheme.colorScheme.surfacePrimary)
            .padding(contentPadding)
            .padding(DexPolarisUITheme.spacing.large),
    ) {
        searchResultsContent(listState, searchBarState, items, onQueryChange, onResultSelected, onResultAction)
    }
}

/**
 * Overwrites every listed field of details from settings; only the pen name, battery status and
 * prime settings get fallbacks when their source is null.
 */
public fun applyPenSettings(details: PenDetails, settings: PenSettings) {
    details.deviceId = settings.deviceID
    details.manufacturer = settings.deviceManufacturer
    var penName = settings.penName
    if (penName == null) {
        // Fall back to the manufacturer name followed by the end of the device id
        val manufacturerName = settings.deviceManufacturer.name
        // takeLast returns the whole id when it has fewer than five characters, e.g. "ABC123456"
        // gives "23456" and "A12" stays "A12".
        val idSuffix = settings.deviceID.takeLast(5)
        penName = manufacturerName + `_u1acdu1abf_6`.`___62`(
            "",
            (`u860u873`.`ࡳ`() xor 0x3a86).toShort(),
            (`u860u873`.`ࡳ`() xor 0x60bf).toShort(),
        ) + idSuffix
    }
    details.penName = penName
    var batteryStatus = settings.batteryStatus
    if (batteryStatus == null) {
        val seed = `_u1ad2u1ad1_6`.`ࡳ`()
        // The or/and pair equals seed xor 0x3ec4, giving the base offset for the loop below.
        val key = ((seed or 0x3ec4) and (seed.inv() or 16068.inv())).toShort()
        val chars = IntArray("".length)
        val reader = `_u1ad4u865`("")
        var index = 0
        while (reader.`_᫑ᫍ᫑`()) {
            val code = reader.`_᫄ᫍ᫑`()
            val codec = `u864u861`.`_ᪿ_6`(code)
            // The shift grows by one per character: index 0 subtracts key, index 2 subtracts key +
            // 2.
            chars[index] = codec.`_᫃᫃`(codec.`ࡣ᫃`(code) - (key + index))
            index++
        }
        // Only the first index entries were filled, so the string is built from that count.
        batteryStatus = String(chars, 0, index)
    }
    details.batteryStatus = batteryStatus
    // The sync time is stored as its epoch value in string form, not as a formatted date.
    details.appSyncTime = settings.appSyncTime.epochTime.toString()
    details.softwareVersion = settings.deviceSoftwareVersion.toString()
    details.hardwareVersion = settings.deviceHardwareVersion.toString()
    details.model = penModelFrom(settings.deviceModel)
    details.firmwareVersion = settings.deviceFirmwareVersion.toString()
    // Stored as given, so it may be null even though primeSettings below always gets a value.
    details.primeDetection = settings.primeDetection
    // Each null field falls back to the matching field of a freshly built default PrimeSettings.
    details.primeSettings = PrimeSettings(
        settings.primeDetection ?: PrimeSettings().detectionEnabled,
        settings.primeMaximumUnits ?: PrimeSettings().maximumUnits,
        settings.primeMaximumTimeGapInMinutes ?: PrimeSettings().maximumTimeGapInMinutes,
    )
    details.configuration = penConfigurationOf(settings)
}

/**
 * The is check smart-casts event, which lets penEvent be read; any other event type yields false.
 */
public fun isMatchingInsulinPenEvent(event: DisplayableEvent): Boolean =
    event is DisplayableEvent.InsulinPenEventDisplayableEvent &&
        event.penEvent.eventName == `_u1ac6u873_6`.`_ᪿ_6`("", (`_u861_2`.`ࡳ`() xor 0x2d9b).toShort())

/**
 * Clipping comes before background so the fill keeps the 12.dp rounded corners, and the border
 * reuses the text colour.
 */
@Composable
public fun CountBadge(count: Int) {
    val tagSeed = `_u1ac3u865`.`ࡳ`()
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(R.color.badge_background))
            .border(1.dp, colorResource(R.color.badge_content), RoundedCornerShape(12.dp))
            .padding(horizontal = 7.5.dp, vertical = 2.dp)
            .setTagAndId(
                `_u1acau868u1ac6`.`_᫋_6`("", ((tagSeed or 0x7772) and (tagSeed.inv() or 30578.inv())).toShort()),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count is formatted into the badge_count string resource.
        val text = stringResource(R.string.badge_count, count)
        val fontSize = DexPolarisUITheme.typography.footnote2.regular.textPrimary.fontSize
        val color = colorResource(R.color.badge_content)
        DexText(
            text,
            Modifier.padding(start = 8.dp),
            color,
            fontSize,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
public fun SearchScreen(
    uiState: State<SearchScreenUiState>,
    onQueryChange: (String) -> Unit,
    onItemSelected: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRefresh: () -> Unit,
    onConfirm: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Reading value here subscribes SearchScreen, so the whole Scaffold recomposes on each new UI
    // state.
    val state = uiState.value
    Scaffold(
        topBar = { SearchScreenTopBar(onNavigateBack) },
    ) { paddingValues ->
        SearchScreenBody(
            paddingValues,
            state,
            onConfirm,
            onRefresh,
            onClearQuery,
            onNavigateBack,
            onItemSelected,
            onQueryChange,
        )
    }
}

/**
 * T is not tied to value, so it must be stated or inferred from the expected type at the call
 * site; the entry always starts enabled.
 */
public fun <T> enabledValueEntry(value: Int): ValueEntry<T> = ValueEntry(value, true)
