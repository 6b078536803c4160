/*
 * Renders a scrollable settings screen from a DisplayConfig state and a set of callbacks, stacking
 * padded sections separated by spacers and dividers. SettingsContent holds the inputs, and calling
 * an instance with the scaffold's padding composes the screen. Reading config.value during
 * composition ties the layout to that state, so a new DisplayConfig recomposes which sections
 * appear and what they show. The shared expanded state links the duration row, whose click action
 * is built from it, to the binding call at the end, which runs only while expanded is true.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexSectionFooter
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

@MarkerAnnotation
class SettingsContent(val expanded: MutableState<Boolean>, 
    val totalMinutes: Int, 
    val selectedIndex: MutableIntState, 
    val onIndexSelected: (Int) -> Unit, 
    val config: State<DisplayConfig>, 
    val onFirstAction: () -> Unit, 
    val onToggle: (Boolean) -> Unit, 
    val onAction: () -> Unit, 
    val onSecondToggle: (Boolean) -> Unit) {

    /**
     * Declared as operator so an instance can be called like a composable function, as
     * content(paddingValues). Only the top padding is applied. Horizontal inset comes from each
     * section's own 16.dp padding, and bottom padding is not applied.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val theme: DexPolarisUITheme = DexPolarisUITheme
        val modifier2: Modifier = Modifier.Companion
        // The outer column fills the screen, paints the primary surface colour and scrolls
        // vertically. rememberScrollState keeps the scroll position across recompositions.
        Column(modifier = modifier2.fillMaxSize().background(theme.colorScheme.surfacePrimary).padding(top = paddingValues.calculateTopPadding()).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(modifier = modifier2.padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // With neither selectable nor hidden set, only a 26.dp gap is shown. If either
                // flag is true, a 2.dp gap and the index picker for config.value.pickerIndex
                // appear instead, wired to onFirstAction.
                if (!config.value.selectable && !config.value.hidden) {
                    DexSpacer(height = 26.dp)
                } else {
                    DexSpacer(height = 2.dp)
                    FastingGlucoseEventsHelper.IndexPicker(config.value.pickerIndex, onFirstAction)
                }
                val sectionTitle = stringResource(R.string.settings_section_title)
                DexSectionHeader(sectionTitle, HeaderType.Quaternary, null)
                val startList = StartListData.DefaultStartList(stringResource(R.string.settings_value_label))
                // The end of the first row shows config.value.endValue as given. The click handler
                // is a SettingsContent3 constructed on each recomposition.
                val endList = EndListData.DefaultEndList(config.value.endValue)
                DexList(startListData = startList, endListData = endList, showDivider = false, onItemClick = SettingsContent3())
                DexSectionFooter(stringResource(R.string.settings_value_footer))
            }
            DexSpacer(height = 8.dp)
            DexDivider()
            Column(modifier = modifier2.padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                val startList = StartListData.DefaultStartList(stringResource(R.string.settings_toggle_label))
                val bool = config.value.visible
                // The switch state is seeded from config.value.visible only on first composition.
                // Because remember has no key, later changes to visible in config do not reset
                // this state. SwitchAction is rebuilt only when onToggle changes.
                val mutableBoolState = androidx.compose.runtime.remember{mutableStateOf(bool)}
                val switchAction = remember(onToggle) { SwitchAction(onToggle) }
                val endListData = EndListData.Switch("", mutableBoolState, switchAction)
                DexList(startListData = startList, endListData = endListData, showDivider = false, isClickable = false, showRipple = false, isSelected = false)
                DexSectionFooter(stringResource(R.string.settings_toggle_footer))
            }
            DexSpacer(height = 8.dp)
            DexDivider()
            // The action row and the second toggle section exist only while config.value.visible
            // is true. They follow config rather than the switch state above, so they change only
            // when a new config arrives.
            if (config.value.visible) {
                Column(modifier = modifier2.padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val actionStartList = StartListData.DefaultStartList(stringResource(R.string.settings_action_label))
                    val actionChevron = EndListData.ChevronDefault(config.value.actionSummary)
                    val actionClick = remember(onAction) { ActionClick(onAction) }
                    DexList(startListData = actionStartList, endListData = actionChevron, showDivider = false, onItemClick = actionClick)
                    DexSectionFooter(stringResource(R.string.settings_action_footer))
                }
                DexSpacer(height = 8.dp)
                DexDivider()
                Column(modifier = modifier2.background(theme.colorScheme.surfacePrimary).fillMaxSize().padding(start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val secondStartList = StartListData.DefaultStartList(stringResource(R.string.settings_second_toggle_label))
                    // Like the first switch, this state is seeded from config.value.enabled once
                    // and is not reset by later config changes.
                    val secondBoolState = remember { mutableStateOf(config.value.enabled) }
                    val secondSwitchAction = remember(onSecondToggle) { SecondSwitchAction(onSecondToggle) }
                    val secondSwitch = EndListData.Switch("", secondBoolState, secondSwitchAction)
                    DexList(startListData = secondStartList, endListData = secondSwitch, showDivider = false, isClickable = false, showRipple = false, isSelected = false)
                    // The duration row appears only when config.value.enabled is true. Otherwise a
                    // different footer is shown in its place.
                    if (config.value.enabled) {
                        val startList2 = StartListData.DefaultStartList(stringResource(R.string.settings_duration_label))
                        // Splits totalMinutes into whole hours and leftover minutes. For example,
                        // 135 gives hours 2 and mins 15, and 45 gives hours 0 and mins 45.
                        val hours = totalMinutes / 60
                        val mins = totalMinutes % 60
                        // Obfuscated text is decoded one code point at a time
                        val trailingShift = (PrimaryStringKey.value() xor 0x2ba7).toShort().toInt()
                        val trailingOffset = (PrimaryStringKey.value() xor 0x499b).toShort().toInt()
                        val trailingCodes = IntArray("\u001fkfj".length)
                        val trailingIterator = CodePointIterator("\u001fkfj")
                        var trailingLength = 0
                        // Each code point goes through the CharMapper chosen for it. Its code is
                        // moved by the shift plus its index minus the offset, then mapped back, so
                        // equal input characters at different positions can give different
                        // outputs. The array is sized by UTF-16 length, which is never less than
                        // the code point count, and trailingLength records how many entries were
                        // filled.
                        while (trailingIterator.hasNext()) {
                            val codePoint = trailingIterator.nextCodePoint()
                            val mapper = CharMapper.forCodePoint(codePoint)
                            trailingCodes[trailingLength] = mapper.fromCode(trailingShift + trailingLength + mapper.toCode(codePoint) - trailingOffset)
                            trailingLength++
                        }
                        // trailingText is built whenever the duration row shows, because both the
                        // minutes-only and the hours-and-minutes forms end with it.
                        val trailingText = String(trailingCodes, 0, trailingLength)
                        // Three shapes are possible. When hours > 0 and mins is nonzero, the
                        // result is hours, middle text, mins and trailing text, so 135 gives 2,
                        // middle, 15, trailing. When hours > 0 and mins is 0, it is hours plus the
                        // hours suffix, so 120 gives 2 and the suffix. Otherwise it is mins plus
                        // trailing text, as for 45 or 0.
                        val formatted = if (hours > 0) {
                            if (mins != 0) {
                                val middleShift = (PrimaryStringKey.value() xor 0x1d5e).toShort().toInt()
                                val middleCodes = IntArray("\nB".length)
                                val middleIterator = CodePointIterator("\nB")
                                var middleLength = 0
                                while (middleIterator.hasNext()) {
                                    val codePoint = middleIterator.nextCodePoint()
                                    val mapper = CharMapper.forCodePoint(codePoint)
                                    // This loop subtracts twice its shift plus the index from each
                                    // mapped code, whereas the trailing loop adds its shift and
                                    // index.
                                    middleCodes[middleLength] = mapper.fromCode(mapper.toCode(codePoint) - (middleShift + middleShift + middleLength))
                                    middleLength++
                                }
                                StringBuilder().append(
                                    hours
                                ).append(String(middleCodes, 0, middleLength)).append(mins).append(trailingText).toString()
                            } else {
                                val hoursShift = (SecondaryStringKey.value() xor 0x2571).toShort().toInt()
                                val hoursCodes = IntArray("*".length)
                                val hoursIterator = CodePointIterator("*")
                                var hoursLength = 0
                                while (hoursIterator.hasNext()) {
                                    val codePoint = hoursIterator.nextCodePoint()
                                    val mapper = CharMapper.forCodePoint(codePoint)
                                    // The hours suffix is keyed from SecondaryStringKey rather
                                    // than PrimaryStringKey. It subtracts three times its shift
                                    // plus the index.
                                    hoursCodes[hoursLength] = mapper.fromCode(mapper.toCode(codePoint) - (hoursShift + hoursShift + hoursShift + hoursLength))
                                    hoursLength++
                                }
                                StringBuilder().append(
                                    hours
                                ).append(String(hoursCodes, 0, hoursLength)).toString()
                            }
                        } else {
                            StringBuilder().append(
                                mins
                            ).append(trailingText).toString()
                        }
                        val chevronDefault = EndListData.ChevronDefault(formatted)
                        // ToggleStateAction is created on the row's first composition and kept
                        // across recompositions. It captures the same expanded state that the
                        // check at the end reads.
                        val toggleAction = androidx.compose.runtime.remember{ToggleStateAction(expanded)}
                        DexList(startListData = startList2, endListData = chevronDefault, showDivider = false, onItemClick = toggleAction)
                        DexSectionFooter(stringResource(R.string.settings_duration_footer))
                    } else {
                        DexSectionFooter(stringResource(R.string.settings_second_toggle_off_footer))
                    }
                }
                DexSpacer(height = 26.dp)
            }
        }
        // This runs after the outer Column, so the bound content composes after the whole
        // scrollable list rather than inside it, and only while expanded is true. It receives
        // totalMinutes, the selected index state and its callback.
        if (expanded.value) {
            ColumnStateBinder.bind(expanded, totalMinutes, selectedIndex, onIndexSelected)
        }
    }
}
