/*
 * Renders a day's event list in Compose and holds a few standalone helpers. EventsSection chooses
 * between an empty-state card and event cards: each non-aggregated entry becomes an EventCard
 * carrying a type name built from its event's class name, and any aggregated entries follow as one
 * grouped block. DetailRow lays a formatted unit label beside a detail text. StatusDialog shows a
 * blank bottom sheet whose dismissal clears a local flag before calling back. submitCallable
 * requires a non-null executor before handing the task to TaskSupport.submit.
 */
package app.ui

import android.graphics.BitmapFactory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexNoEventsCard
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.HeaderType

import java.util.Locale
import java.util.concurrent.Callable

/**
 * Decodes the platform's edit icon from the current context's resources before entering the theme
 * block.
 */
@Composable
fun preview() {
    val iconBitmap = BitmapFactory.decodeResource(
        LocalContext.current.resources,
        android.R.drawable.ic_menu_edit
    )
    DexPolarisUITheme {
        iconBitmap
    }
}

@Composable
fun themePreview() {
    DexPolarisUITheme { }
}

/**
 * Builds the null-check message first, because NullChecks.requireNonNull needs it as an argument
 * before the task can be submitted.
 */
fun submitCallable(callable: Callable<*>, executor: TaskExecutor?, options: TaskOptions?): TaskResult {
    // The null-check message is decoded at runtime
    val start = (SeedSource.value() xor 0xE92).toShort()
    val step = (SeedSource.value() xor 0x6B90).toShort()
    // One slot per char is enough, since each loop pass writes one code point and a string never
    // has more code points than chars.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    // Each code point is mapped to a value, shifted by a term mixing start, index times step and a
    // KeyTable entry, then mapped back; the entry cycles by index modulo the table size, so with
    // four entries index 5 reuses entry 1.
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val mapper = CharMapper.forCodePoint(codePoint)
        val value = mapper.toValue(codePoint)
        val tableKey = KeyTable.values[index % KeyTable.values.size]
        val mixed = (start + start + index * step) xor tableKey.toInt()
        codes[index] = mapper.fromValue(mixed + value)
        index++
    }
    // Only the first index slots were filled, so the string is cut to that count rather than to
    // the array length.
    NullChecks.requireNonNull(executor, String(codes, 0, index))
    // The executor is wrapped by ExecutorAdapter so TaskSupport receives its own executor type
    // along with the untouched options.
    return TaskSupport.submit(callable, ExecutorAdapter.wrap(executor), options)
}

/**
 * Flattens each element of the iterable through the identity function, so the elements themselves
 * are merged; the boolean flag is passed through unchanged.
 */
fun mergeAll(sources: Iterable<*>): MergeSource {
    return MergeSource.fromIterable(sources).flatMap(IdentityFunction.instance(), true)
}

/**
 * Does nothing for null text or for any length other than ConnectionStrings.bodySize; otherwise
 * SpinnerUtils.cachedLength takes the length of prefix plus seed.
 */
fun cacheLength(text: String?) {
    if (text != null && text.length == ConnectionStrings.bodySize) {
        val cachedStr = SettingsModel.prefix + SeedProviderB.seed
        val mixedKey = KeySource.value() xor 0x4E4F5FC5
        // The concatenated result is discarded; only the prefix length is cached
        cachedStr.plus(ExceptionMessages.message("", (SaltSource.value() xor mixedKey).toShort()))
        SpinnerUtils.cachedLength = cachedStr.length
    }
}

/**
 * The result is the string length plus whatever LengthCodec reports for that length, so if the
 * codec gave 1 for a length of 10 the result would be 11.
 */
fun getEncodedLength(str: String): Int {
    return str.length + LengthCodec.getLength(str.length)
}

/**
 * The test tag ends with unitValue, so rows for different units get distinct tags.
 */
@Composable
fun DetailRow(unitValue: String, detail: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DexText(
            text = stringResource(ResourceIds79.resourceId088, unitValue),
            style = DexPolarisUITheme.typography.body3.regular.textPrimary,
            textColor = colorResource(Name.colorResource),
            modifier = Modifier.padding(start = 12.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        DexText(
            text = detail,
            style = DexPolarisUITheme.typography.body3.regular.textPrimary,
            textColor = colorResource(Name.colorResource),
            testTag = RowTagText.decode("", (KeySource.value() xor 0x6B52).toShort()) + unitValue,
        )
    }
}

@Composable
internal fun EventsSection(
    section: DailyReportsSelector4,
    onEvent: (EventItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        DexSectionHeader(
            text = localizedString(LegalAgreementScreens.stringRes),
            headerType = HeaderType.Secondary
        )

        // The empty check looks at all entries, while rendering below splits them into
        // non-aggregated and aggregated lists.
        if (section.entries.isEmpty()) {
            DexNoEventsCard(
                message = localizedString(DailyReportsExtractor.stringRes)
            )
        } else {
            // Resolves the use case from the current dependency scope once per scope
            val koinScope = currentDependencyScope()
            val getNovoMedicationDisplayNameLocalizationUseCase = remember(null, koinScope) {
                koinScope.get<GetNovoMedicationDisplayNameLocalizationUseCase>(
                    GetNovoMedicationDisplayNameLocalizationUseCase::class,
                    null
                )
            }
            // The type name is lowercased with Locale.ROOT so it stays the same whatever the
            // device language; when simpleName is null, as for anonymous classes, the fallback
            // text is used instead.
            section.nonAggregatedEntries.forEach { item ->
                EventCard(
                    event = item.event,
                    displayText = item.text,
                    isEnabled = section.isEnabled,
                    eventDisplayLabels = LocalDisplayLabels.current.events,
                    displaySettings = section.displaySettings,
                    photoUri = PhotoFileHelper.uri(LocalContext.current, item.event),
                    typeName = TaskSupport.decode("", (ShiftSource.value() xor 0x35a8).toShort()) +
                        (item.event::class.simpleName
                            ?.let {
                                EventTypeNames.separatorRegex.replace(
                                    it,
                                    ReplacementText.decode(
                                        "",
                                        (KeySource.value() xor 0xAC9).toShort(),
                                        (KeySource.value() xor 0x630D).toShort()
                                    )
                                ).lowercase(Locale.ROOT)
                            }
                            ?: FallbackText.decode(
                                "",
                                (SaltSource.value() xor 0x4060).toShort(),
                                (SaltSource.value() xor 0x4B5D).toShort()
                            )) +
                        SuffixText.decode("", (MaskSource.value() xor 0xffffa287.toInt()).toShort()),
                    isSelected = false,
                    onClick = { onEvent(item) },
                    getNovoMedicationDisplayNameLocalizationUseCase = getNovoMedicationDisplayNameLocalizationUseCase,
                )
            }
            // The grouped block comes after the individual cards, appears only when there are
            // aggregated entries, and is always enabled regardless of section.isEnabled.
            if (section.aggregatedEntries.isNotEmpty()) {
                AggregatedActivityEventCards(
                    aggregatedItems = section.aggregatedEntries,
                    eventDisplayLabels = LocalDisplayLabels.current.events,
                    testTag = AggregatedTagText.decode(
                        "",
                        (SeedSource.value() xor 0x4D1F).toShort(),
                        (SeedSource.value() xor 0x1A46).toShort()
                    ),
                    isEnabled = true
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusDialog(
    eventDisplayLabels: EventDisplayLabels,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val mutableBooleanState = remember { mutableStateOf(true) }
    // Keyed on onDismiss, so a new callback yields a new lambda; the flag is cleared before the
    // caller is notified.
    val dismiss = remember(onDismiss) {
        {
            mutableBooleanState.value = false
            onDismiss()
        }
    }

    // With no drag handle and an empty options list, the sheet can only close through
    // onDismissRequest, which runs the dismiss lambda above.
    com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet(
        sheetState = sheetState,
        onDismissRequest = dismiss,
        showDragHandle = false,
        bottomSheetField = SheetTagText.decode(
            "",
            (OffsetSource.value() xor 0x1AF9).toShort(),
            (OffsetSource.value() xor 0x3EB4).toShort()
        ),
        optionsList = {}
    )
}
