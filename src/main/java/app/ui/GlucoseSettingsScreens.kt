/*
 * Builds Compose pieces for the glucose settings screens: a clickable info card, a helper that
 * puts a glucose unit label into display text, and an alert settings section. AlertSettingsSection
 * reads labels from ConnectionStrings and values from SettingsStateValue, and reports every user
 * action back through its callbacks rather than changing that state itself. The only state it
 * keeps is local Compose state: whether the value picker dialog is open and which option was last
 * confirmed.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexCardWithSwitch
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexOptionsDialog
import com.fendaria.appco.dexpolarisui.widget.DexSectionFooter
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import java.util.Locale

/**
 * Wraps InfoCardContent in a full-width, horizontally padded DexCard that is always enabled and
 * clickable, and forwards taps to onClick.
 */
@Composable
internal fun StartCardItem(
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @DrawableRes icon: Int,
    startCardA11Title: String,
    startCardA11Subtitle: String,
    startCardContDescFontSize: String,
    onClick: () -> Unit = {}
) {

    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = DexPolarisUITheme.spacing.large), contentAlignment = Alignment.TopStart) {
        // Merging descendant semantics under Role.Button lets accessibility services read the
        // title, subtitle and icon as a single button.
        DexCard(modifier = Modifier.semantics(mergeDescendants = true) { role = Role.Button }, data = StartCardData.Custom({ InfoCardContent(
            title = title, subtitle = subtitle, iconResources = icon, startCardA11Title = startCardA11Title, startCardA11Subtitle = startCardA11Subtitle, startCardContDescFontSize = startCardContDescFontSize) }), isCardEnabled = true, isClickable = true, onClick = { onClick() })
    }
}

@Composable
internal fun MgdlList() {
    SettingsTheme { }
}

/**
 * Lower-cases the unit label inside [text], appends it when missing, or returns the unit's
 * empty text when [text] is empty.
 */
fun withUnitSuffix(text: String, unit: GlucoseUnit): String {
    // Locale.ROOT keeps the lower-cased label the same whatever the device language is.
    val lowerLabel = unit.label.lowercase(Locale.ROOT)
    if (text.contains(lowerLabel, ignoreCase = true)) {
        // The pattern is escaped so characters in the label such as '/' or '.' match literally. It
        // matches only the exact casing of unit.label, so text holding the label in another casing
        // comes back unchanged.
        return Regex("" + Regex.escape(unit.label)).replace(text, lowerLabel)
    }
    // The empty check runs only after the contains check has failed.
    if (text.isEmpty()) {
        return unit.emptyText
    }
    return text + "" + lowerLabel
}

fun toOptionList(iterable: Iterable<*>): OptionList = normalizeOptions(OptionList.from(iterable))

/**
 * Draws a header, a row for the connection mode, and a footer. The alert switch, value row and
 * picker appear only when both show flags are true.
 */
@Composable
internal fun AlertSettingsSection(connectionStrings: ConnectionStrings, connectionState: SettingsStateValue, showAlertSettings: Boolean, showAlertUi: Boolean, onStateList: () -> Unit, onAlertSwitchChange: (Boolean) -> Unit, onAlertDetailsClick: (Int) -> Unit, onAlertDetailsDismiss: () -> Unit) {
    // Opens the picker dialog. It is set by tapping the value row and cleared on confirm or on a
    // dismiss request.
    var expanded by remember { mutableStateOf(false) }
    DexText(text = connectionStrings.header.text, modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large, top = DexPolarisUITheme.spacing.large, bottom = DexPolarisUITheme.spacing.large), style = DexPolarisUITheme.typography.footnote3.regular.textSecondaryVariant1, testTag = "")
    DexList(startListItem = StartListData.DefaultStartList(title = connectionStrings.subtitle, caption = modeCaption(connectionState.mode, connectionStrings)), rightItem = EndListData.ChevronDefault(), type = ListContainerType.PRIMARY, testTag = "", onItemClick = { onStateList() })
    if (showAlertSettings && showAlertUi) {
        // The switch does not store its own state. Each tap reports the opposite of
        // connectionState.enabled, so the parent must update the state for the switch to move.
        DexCardWithSwitch(modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large, end = DexPolarisUITheme.spacing.large), data = connectionStrings.footer, isEnabled = connectionState.enabled, testTag = "", onClick = { onAlertSwitchChange(!connectionState.enabled) })
        // This label is used both in the row caption and in the dialog.
        val unitLabel = if (connectionState.isMmol) connectionStrings.mmolUnit else connectionStrings.mgdlUnit
        if (connectionState.enabled) {
            val selectedText = connectionState.selectedValue.ifEmpty { "" }
            val caption = stringResource(connectionStrings.detailsCaptionRes, selectedText, unitLabel)
            DexList(startListItem = StartListData.DefaultStartList(title = connectionStrings.footerLabel, caption = caption), rightItem = EndListData.ChevronDefault(), type = ListContainerType.PRIMARY, testTag = "", onItemClick = { expanded = true })
        }
        if (expanded) {
            // Range and step of the selectable values depend on the mode and the unit of measure
            val (low, high, step) = if (connectionState.mode.value in 1 until 3) {
                if (connectionState.isMmol) Triple(5.0, 13.9, 0.1) else Triple(90, 250, 5)
            } else if (connectionState.isMmol) {
                Triple(3.9, 10.0, 0.1)
            } else {
                Triple(70, 180, 5)
            }
            // Each mg/dL option uses its list index as its value and the number as its
            // description. For example, 100 in the 70 to 180 range has index 6.
            val items = if (connectionState.isMmol) {
                decimalOptions(low.toDouble(), high.toDouble(), step.toDouble())
            } else {
                (low.toInt()..high.toInt() step step.toInt()).mapIndexed { index, value -> DexDialogDataItem(index, value.toString()) }
            }
            // The stored value is matched by its text. indexOfFirst returns -1 when no option
            // matches.
            val initialIndex = if (connectionState.selectedValue.isNotEmpty()) {
                items.indexOfFirst { it.description == connectionState.selectedValue }
            } else {
                0
            }
            // The index is remembered from the first composition, so later changes to
            // selectedValue do not reset it while this state lives.
            var selectedIndex by remember { mutableIntStateOf(initialIndex) }
            // This maps the remembered value to a list position and falls back to the first option
            // when nothing matches.
            val selectedPosition = items.indexOfFirst { it.value == selectedIndex }.takeIf { it >= 0 } ?: 0
            DexOptionsDialog(
                title = connectionStrings.dialogTitle,
                message = stringResource(connectionStrings.dialogMessageRes, GlucoseFormatter.format(Mgdl(180), connectionState.isMmol), unitLabel),
                unit = unitLabel,
                initialSelectedIndex = selectedPosition,
                options = items,
                width = 250.dp,
                confirmText = connectionStrings.dialogConfirm,
                onConfirm = { index ->
                    selectedIndex = items[index].value
                    expanded = false
                    onAlertDetailsClick(selectedIndex)
                },
                dismissText = connectionStrings.dialogCancel,
                onDismiss = onAlertDetailsDismiss,
                onDismissRequest = { expanded = false }
            )
        }
    }
    // The footer and spacer are drawn whatever the flags are.
    DexSectionFooter(text = connectionStrings.sectionFooter, horizontalPadding = DexPolarisUITheme.spacing.large, testTag = "")
    DexLargeSpacer()
}
