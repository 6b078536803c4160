/*
 * Renders a scrollable screen for picking one alert sound from a fixed list. While the view
 * model's checked flag is true, it also shows a full-height modal bottom sheet that holds a save
 * footer. The class only keeps the view model and callbacks; each recomposition reads checked,
 * canCustomizeDefault and selectedSound from DisplayConfig. No selection is stored here: a tap
 * calls onSoundSelected, and a row shows as selected when soundLabel of its sound equals
 * selectedSound, so the caller must update selectedSound for the radio mark to move.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dexpolarisui.widget.ListRadioGroup
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.SelectionType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound

/**
 * Screen content listing the selectable alert sounds, with a bottom sheet shown while
 * [DisplayConfig.checked] is set.
 */
internal class AlertSoundSheet(
    val viewModel: DisplayConfig,
    val onDismiss: () -> Unit,
    val onSave: () -> Unit,
    val onCancel: () -> Unit,
    val onReset: () -> Unit,
    val soundLabel: (AlertSound) -> String,
    val onSoundSelected: (AlertSound) -> Unit
) {
    /**
     * Only the top inset from values is used; horizontal spacing comes from the inner column's
     * fixed 16 dp margins.
     */
    @Composable
    operator fun invoke(
        values: androidx.compose.foundation.layout.PaddingValues
    ) {
        // Padding is applied before verticalScroll, so the top inset stays fixed outside the
        // scrolling content instead of scrolling away with it.
        Column(
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.surfacePrimary)
                .padding(top = values.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // The sheet is composed only while checked is true, so turning the flag off removes it
            // from composition.
            if (viewModel.checked) {
                // With skipPartiallyExpanded set, the sheet opens straight to its expanded state
                // with no half-height stop. The state is remembered only while this branch is
                // composed, so each time checked turns true a fresh state starts.
                val sheetState = androidx.compose.material3.rememberModalBottomSheetState(
                    skipPartiallyExpanded = true
                )
                // Primary always calls onSave and hiding calls onDismiss. The secondary button
                // switches on canCustomizeDefault: when false it shows the cancel text and calls
                // onCancel, and when true it shows the reset text and calls onReset.
                DexBlankBottomSheet(
                    sheetState = sheetState,
                    onDismiss = onDismiss,
                    isFullHeight = true,
                    content = {
                        val onSaveVal = onSave
                        val viewModelVal = viewModel
                        val onCancelVal = onCancel
                        val onResetVal = onReset
                        val onDismissVal = onDismiss
                        DexActionFooterWidget(
                            modifier = Modifier.fillMaxWidth(),
                            backgroundColor = DexPolarisUITheme.colorScheme.hierarchyLow,
                            innerBackgroundColor = DexPolarisUITheme.colorScheme.surfacePrimary,
                            isFullHeight = false,
                            primaryButtonText = DexActionFooterWidgetData.TextConfig(
                                stringTextRes = ResourceIds79.actionFooterSaveText
                            ),
                            primaryButtonIsLearnMore = false,
                            secondaryButtonText = if (!viewModelVal.canCustomizeDefault) DexActionFooterWidgetData.TextConfig(
                                stringTextRes = ResourceIds79.actionFooterCancelText
                            ) else DexActionFooterWidgetData.TextConfig(
                                stringTextRes = ResourceIds79.actionFooterResetText
                            ),
                            secondaryButtonIsCta = false,
                            onPrimary = onSaveVal,
                            onSecondary = {
                                if (!viewModelVal.canCustomizeDefault) onCancelVal() else onResetVal()
                            },
                            onHide = onDismissVal
                        )
                    }
                )
            }

            // Adds 16 dp side margins around the header and list, with no extra top or bottom
            // padding.
            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                DexSpacer(
                    size = 26.dp
                )
                DexSectionHeader(
                    title = androidx.compose.ui.res.stringResource(ResourceIds79.sectionHeaderTitle),
                    headerType = HeaderType.Quaternary,
                    null
                )
                // Fixes both which 23 sounds can be picked and their on-screen order; an
                // AlertSound value not listed here never appears.
                val soundAlerts = listOf(
                    AlertSound.BABY_CRY,
                    AlertSound.BEEP,
                    AlertSound.BLAMO_DINGS,
                    AlertSound.BUZZER_ALARM_CLOCK,
                    AlertSound.DINGING,
                    AlertSound.DOOR_BELL,
                    AlertSound.FALL_RATE,
                    AlertSound.SIREN,
                    AlertSound.HIGH_ALERT,
                    AlertSound.HIGH,
                    AlertSound.LOW_ALERT,
                    AlertSound.LOW,
                    AlertSound.NERD_ALERT,
                    AlertSound.RISE_RATE,
                    AlertSound.SHORT_BEEPS,
                    AlertSound.SIGNAL_LOSS_ALERT,
                    AlertSound.SONAR_HORN,
                    AlertSound.TACATACA,
                    AlertSound.TRUCK_SIREN,
                    AlertSound.UH_OH,
                    AlertSound.URGENT_LOW_ALARM,
                    AlertSound.URGENT_LOW,
                    AlertSound.URGENT_LOW_SOON
                )
                // Rebuilt from scratch on every recomposition, so each row's selected flag always
                // reflects the current selectedSound.
                val items = ArrayList<ListRadioGroupData>()
                for (alert in soundAlerts) {
                    // The display name comes from a string resource, so it follows the device
                    // locale. Selection matching does not use this name; it uses soundLabel.
                    val name = stringResource(CustomerMessageComposables.soundName(alert))
                    // Example: if selectedSound equals soundLabel(BEEP), the BEEP row is checked.
                    // If no label matches, no row is checked. If two sounds map to the same label,
                    // both rows show as checked.
                    val element = StartListData.SelectionElement(
                        text = name,
                        selectionType = SelectionType.RadioButton,
                        modifier = Modifier.setTagAndId(""),
                        selected = viewModel.selectedSound == soundLabel(alert),
                        onClick = { onSoundSelected(alert) }
                    )
                    // Tap handling lives on the element's own onClick; the wrapper's onClick does
                    // nothing.
                    items.add(ListRadioGroupData(element, onClick = { }))
                }
                // Rows render in the same order as soundAlerts.
                ListRadioGroup(items)
            }
        }
    }
}
