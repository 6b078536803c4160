/*
 * Builds insulin and event UI pieces from separate top-level functions. ConstantsPreview shows two
 * labelled value rows under an optional section header, and StatusBanner places a top bar and body
 * in a Scaffold. eventLabel turns each displayable insulin event into a text label, and the
 * remaining functions are small helpers for interning, series evaluation and combining deferred
 * sources.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

@Composable
fun ConstantsPreview(accentColor: SummaryValues, isEnabled: Boolean, modifier: Modifier = Modifier) {
    // Resolved once and shared by both rows as the text shown when no value is set.
    val emptyValueText = resolveText(EmptyValueText)
    if (isEnabled) {
        Column(modifier = Modifier.padding(start = 16.dp)) {
            DexText(
                text = resolveText(SectionHeaderText),
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
                testTag = "",
            )
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A firstValue of exactly 0f counts as unset and shows the shared empty text.
        val firstValueText =
            if (accentColor.firstValue == 0f) emptyValueText
            else formatText(accentColor.firstValue, FirstValueFormat)
        ValueRow(firstValueText, resolveText(FirstRowLabel), resolveText(FirstRowDescription), "")

        // The second value is only formatted when the first one is set.
        val secondValueText =
            if (accentColor.firstValue != 0f) formatText(accentColor.secondValue, SecondValueFormat)
            else emptyValueText
        // The check reads firstValue, so firstValue 0f with secondValue 5f shows empty text on
        // both rows.
        ValueRow(secondValueText, resolveText(SecondRowLabel), resolveText(SecondRowDescription), "")
    }
}

@Composable
@Preview(name = "Default", showBackground = true, backgroundColor = 0xFFFFFFFF)
fun doseLogInvalidPeriods() {
    // Four entries are passed to MedicationList inside the theme, so the preview renders a
    // multi-item list.
    val medications = listOf(
        MedicationSearchModel("", false, ""),
        MedicationSearchModel("", false, ""),
        MedicationSearchModel("", false, ""),
        MedicationSearchModel("", false, ""),
    )
    DexPolarisUITheme {
        MedicationList(medications)
    }
}

/**
 * Every event type not matched below gets an empty string as its label.
 */
fun eventLabel(
    event: DisplayableEvent,
    strings: InsulinEventStrings,
    getNovoMedicationDisplayNameLocalizationUseCase: GetNovoMedicationDisplayNameLocalizationUseCase?,
): String =
    when (event) {
        is DisplayableEvent.InsulinManualDoseDisplayableEvent ->
            when (event.actionType) {
                InsulinActionType.FAST_ACTING -> strings.insulinTypeNames().fastActing
                InsulinActionType.LONG_ACTING -> strings.insulinTypeNames().longActing
                else -> strings.insulinTypeNames().otherType
            }

        is DisplayableEvent.InsulinPenDoseDisplayableEvent -> {
            val name = event.medicationLong
            // Prime is checked first, so a prime dose never shows its medication name.
            if (event.isPrime) {
                strings.primeName()
            } else if (name.isNullOrEmpty()) {
                strings.genericInsulinName()
            } else {
                // Falls back to the raw name when the use case or its provider is null or
                // getDisplayName returns null.
                getNovoMedicationDisplayNameLocalizationUseCase?.novoPenMedicationProvider?.getDisplayName(
                    name
                )
                    ?: name
            }
        }

        is DisplayableEvent.InsulinPenEventDisplayableEvent ->
            when (event.penEvent.eventName) {
                "", "", "" -> strings.penEventName()
                else -> strings.genericInsulinName()
            }

        else -> ""
    }

@Composable
fun StatusBanner(
    state: StatusBannerState,
    showInfoIcon: Boolean,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    // onDismiss and onClick go to the top bar and onAction goes to the body, and each callback
    // defaults to a no-op.
    Scaffold(
        topBar = { StatusBannerTopBar(showInfoIcon, onDismiss, onClick) },
    ) {
        StatusBannerContent(state, onAction)
    }
}

/** Evaluates with a fixed tolerance of 1e-14 and no iteration limit. */
fun hasSignChange(value1: Double, value2: Double, epsilon: Double): Double =
    SeriesFunctions.evaluate(value1, value2, epsilon, 1e-14, Int.MAX_VALUE)

/**
 * Null stays null; any other string comes back as its pooled canonical instance from
 * String.intern.
 */
fun internString(str: String?) = str?.intern()

/** Combines all sources; fails with [NoSuchElementException] when none are given. */
fun zipAll(combiner: ArrayCombiner, vararg sources: DeferredSource): DeferredValue {
    NullChecks.requireNonNull(combiner, "")
    NullChecks.requireNonNull(sources, "")
    // An empty source list gives a failed value instead of throwing, after both null checks have
    // passed.
    if (sources.isEmpty()) {
        return DeferredErrors.failed(NoSuchElementException())
    }
    return AssemblyHooks.wrap(ZippedArrayValue(sources, combiner))
}
