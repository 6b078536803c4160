/*
 * Compose building blocks for an onboarding flow, plus a few unrelated top-level helpers.
 * welcomeDestination adds the Welcome route to a navigation graph and passes its two callbacks to
 * WelcomeScreen. ShowInfoCard, IntensityPicker and InsulinDoseRow render themed Dex widgets from
 * string bundles and state supplied by the caller. IntensityPicker keeps its own dialog and
 * selection state and reports the chosen option as an Int from 0 to 3 through onSelect, not as an
 * ActivityIntensity. The remaining functions mix an Int with a key, build a ConfigBuilder, pick a
 * Set implementation by size, wrap any throwable from a two-argument call, and read an owner's
 * details entry.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexOptionsDialog
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.ElementAlignment
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import java.util.Collections
import java.util.Locale

fun NavGraphBuilder.welcomeDestination(
    onStartSetup: () -> Unit,
    onOpenConnections: (String) -> Unit,
) {
    // The type-safe route class is the destination key, and the lambda runs whenever this
    // destination is composed.
    composable<OnboardingRoute.Welcome> {
        WelcomeScreen(onStartSetup, onOpenConnections)
    }
}

@Composable
fun ShowInfoCard(
    strings: ConnectionStrings,
    palette: ScreenStyle,
    isOpenInfo: Boolean,
) {
    // The title sits above the bordered card with small spacing between them; only the title gets
    // the large start padding, while the card fills the width.
    Column(
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        val testTagPrefix = ""
        DexText(
            text = strings.infoCard.title,
            modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large),
            style = DexPolarisUITheme.typography.title4.medium.textPrimary,
            testTag = testTagPrefix + "",
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors =
                CardDefaults.cardColors(
                    containerColor = DexPolarisUITheme.colorScheme.backgroundSecondary,
                ),
            border =
                androidx.compose.foundation.BorderStroke(
                    1.dp,
                    DexPolarisUITheme.colorScheme.borderPrimary,
                ),
        ) {
            // The same prefix goes to the card content so its test tags line up with the title's
            // tag.
            InfoCardContent(testTagPrefix, strings, palette, isOpenInfo)
        }
    }
}

@Composable
fun IntensityPicker(
    current: ActivityIntensity,
    strings: ConnectionStrings,
    onSelect: (Int) -> Unit,
) {
    // Because this flag is remembered, it survives recomposition. A list click sets it to true,
    // and confirming or dismissing the dialog sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    val s: ProtectedRecord = strings.intensityStrings
    // The description for the current intensity is shown. If that description is null, the
    // noneOption text is used instead, so a HEAVY value with a null heavyDescription shows the
    // "none" option label.
    val label =
        when (current) {
            ActivityIntensity.LIGHT -> s.lightDescription
            ActivityIntensity.MEDIUM -> s.mediumDescription
            ActivityIntensity.HEAVY -> s.heavyDescription
            ActivityIntensity.NONE -> s.noneDescription
        } ?: s.noneOption

    DexList(
        startListData = StartListData.DefaultStartList(s.title, label),
        endListData = EndListData.ChevronDefault(direction = ChevronDirection.DOWN),
        testTag = "",
        onClick = { expanded = true },
    )

    if (expanded) {
        // Option values: 0 = none, 1 = light, 2 = medium, 3 = heavy
        var selectedIndexSelected by remember {
            mutableIntStateOf(
                when (current) {
                    ActivityIntensity.NONE -> 0
                    ActivityIntensity.LIGHT -> 1
                    ActivityIntensity.MEDIUM -> 2
                    ActivityIntensity.HEAVY -> 3
                },
            )
        }
        val options =
            listOf(
                DexDialogDataItem(0, s.noneOption),
                DexDialogDataItem(1, s.lightOption),
                DexDialogDataItem(2, s.mediumOption),
                DexDialogDataItem(3, s.heavyOption),
            )
        DexOptionsDialog(
            title = s.dialogTitle,
            message = "",
            selectedIndex = options.indexOfFirst { it.value == selectedIndexSelected },
            items = options,
            confirmText = strings.confirmLabel,
            onSelect = { _, item ->
                selectedIndexSelected = item.value
                expanded = false
                onSelect(selectedIndexSelected)
            },
            cancelText = strings.cancelLabel,
            onDismiss = { _ -> expanded = false },
        )
    }
}

/**
 * data and state have the same type but different uses: data fills the summary's title, amount and
 * unit, while state drives the time line and its unit.
 */
@Composable
fun InsulinDoseRow(
    data: BtoEventsTextState,
    category: BtoInsulinType,
    state: BtoEventsTextState,
    units: Int,
) {
    DexInfoBox(
        type = InfoBoxType.Success,
        text = stringResource(R.string.insulin_dose_info),
        showIcon = true,
    )

    Spacer(modifier = Modifier.size(8.dp))

    val typeName = AnnotatedStringSource.insulinTypeName(category)
    val summary =
        stringResource(
            R.string.insulin_dose_summary,
            data.title,
            data.amount,
            data.unitLabel.uppercase(Locale.ROOT),
        )
    DexList(
        startListData =
            StartListData.DefaultStartList(
                typeName,
                summary,
                alignment = ElementAlignment.InLine,
                icon = DexIconData(R.drawable.ic_insulin_dose),
                showIcon = true,
            ),
        endListData =
            EndListData.NumberUnitsChevronOptional(
                units.toString(),
                stringResource(R.string.insulin_units),
            ),
        showDivider = false,
        containerType = ListContainerType.SECONDARY,
        isTopRounded = true,
        isBottomRounded = true,
        isEnabled = true,
    )

    Spacer(modifier = Modifier.size(16.dp))

    DexText(
        text =
            stringResource(
                R.string.insulin_dose_time,
                AnnotatedStringSource.formatDoseDisplayTimeLocalized(
                    state,
                    Locale.getDefault(),
                ),
                state.unitLabel.uppercase(Locale.ROOT),
            ),
        style = DexPolarisUITheme.typography.body3.regular.textSecondary,
    )
}

/**
 * The value is shifted left by 7 bits, which drops its top 7 bits (1 becomes 128). It is then
 * XORed with the current KeySource value combined with a fixed constant. The result is only as
 * stable as KeySource.current().
 */
fun scrambleKey(value: Int, salt: Long): Int {
    val shifted = value shl 7
    val key = KeySource.current() xor (0x1170aaa9 xor 0xc22b7630.toInt())
    return shifted xor key
}

/**
 * The builder is created fresh on each call with a single IntOption, and whatever withOption
 * returns is passed straight back.
 */
fun builderFor(value: Int): ConfigBuilder = ConfigBuilder().withOption(IntOption(value))

// Empty and single-element arrays get the immutable JDK sets, larger ones a HashSet
fun setOfElements(elements: Array<out Any?>): Set<Any?> {
    // The JDK empty and singleton sets are immutable, but the HashSet is mutable, so callers
    // cannot rely on being able to add to the result. Null elements are allowed in all three
    // cases.
    if (elements.isEmpty()) return Collections.emptySet()
    if (elements.size == 1) return Collections.singleton(elements[0])
    val set = HashSet<Any?>()
    // Duplicates in the array collapse, so a three-element array holding two equal items gives a
    // set of size 2.
    Collections.addAll(set, *elements)
    return set
}

fun applyRethrowing(function: ThrowingBiFunction, first: Any?, second: Any?): Any? {
    try {
        return function.apply(first, second)
    } catch (e: Throwable) {
        throw ExceptionWrapper.wrap(e)
    }
}

/**
 * details() is called again on each use, and only its entry is returned.
 */
fun entryOf(owner: DetailsOwner): DetailsEntry = owner.details().entry
