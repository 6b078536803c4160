/*
 * Renders a settings section with a title, a subtitle and a two-row list, one row showing a
 * last-shown date and one holding an on/off switch, and can open a time picker dialog. The
 * `TimePickerSection` object holds the shared states and callbacks; calling it as a composable
 * reads them each time it composes. `enabled` is shared by the switch row, which displays and
 * changes it, and by a note that appears only while it is false. `dialogState` supplies the row's
 * date text and a `showDialog` flag; while that flag is true, the code reports an action and then
 * shows the picker with the callbacks passed in.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.ListGroup
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListGroupData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.util.Date

/**
 * Holds no Compose state of its own: every value shown comes from `enabled` and `dialogState`, and
 * every user reaction goes out through the callback properties. Callers therefore keep ownership
 * of the state, and a recomposition reflects whatever they last wrote.
 */
class TimePickerSection(
    private val enabled: MutableState<Boolean>,
    private val dialogState: State<TooltipState4>,
    private val onAction: (ActionTarget2) -> Unit,
    private val onDateSelected: (Date) -> Unit,
    private val onDismiss: () -> Unit,
    private val onEnabledChanged: (Boolean) -> Unit,
    private val onToggle: (Boolean) -> Unit,
) {

    /**
     * Composable entry point, so it can be called like a function with the scaffold's padding.
     * Reading `.value` on the states during composition makes this section recompose whenever they
     * change.
     */
    @Composable operator fun invoke(paddingValues: PaddingValues) {
        // Local aliases of the properties; the `remember` keys and list data below use these
        // names.
        val enabledState = enabled
        val pickerState = dialogState
        val actionHandler = onAction
        val dateHandler = onDateSelected
        val dismissHandler = onDismiss
        val enabledChangeHandler = onEnabledChanged
        val toggleHandler = onToggle
        // Applies the caller's padding once here, so the inner layouts only add their own 24/16 dp
        // insets.
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val baseModifier = androidx.compose.ui.Modifier
                // Decodes the title's test tag
                val titleTagKey = (HashConstants.key() xor 0x6a18).toShort()
                // One int slot per source character, so each character the cursor yields below has
                // a place to be written.
                val titleTagLength = "".length
                val titleTagChars = IntArray(titleTagLength)
                val titleTagCursor = StringCursor("")
                var titleTagIndex = 0
                // Each character is decoded by the codec found for it, shifted by a key- and
                // index-derived amount, then re-encoded into the buffer.
                while (titleTagCursor.hasNextChar()) {
                    val nextChar = titleTagCursor.nextChar()
                    val codec = FieldCodec.lookup(nextChar)
                    val decoded = codec.decodeValue(nextChar)
                    val key = titleTagKey.toInt()
                    // `(doubled and key) + (doubled or key)` equals `doubled + key`, so `tripled`
                    // is three times the key; for key 5: 10 and 5 is 0, 10 or 5 is 15, giving 15.
                    val doubled = key + key
                    val tripled = (doubled and key) + (doubled or key)
                    var carry = titleTagIndex
                    var finalXor = tripled
                    // Adds the index to `tripled` with xor for the sum bits and a shifted `and`
                    // for the carry; for 6 plus 3: xor 5, carry 4; then xor 1, carry 8; then xor
                    // 9, carry 0, giving 9.
                    while (carry != 0) {
                        val xor = finalXor xor carry
                        carry = (finalXor and carry) shl 1
                        finalXor = xor
                    }
                    var decodedCarry = decoded
                    var res = finalXor
                    // Same carry-loop addition, so `res` becomes decoded + 3 × key + index,
                    // wrapping on Int overflow.
                    while (decodedCarry != 0) {
                        val xor = res xor decodedCarry
                        decodedCarry = (res and decodedCarry) shl 1
                        res = xor
                    }
                    titleTagChars[titleTagIndex] = codec.encodeChar(res)
                    // `(i and 1) + (i or 1)` is `i + 1`; for i = 2 it is 0 + 3 = 3, so the index
                    // also counts the characters written.
                    titleTagIndex = (titleTagIndex and 1) + (titleTagIndex or 1)
                }
                // Builds the string from only the slots filled so far, using the final index as
                // its length.
                val tagAndId = baseModifier.setTagAndId(
                    kotlin.text.String(titleTagChars, 0, titleTagIndex),
                )
                // Padding is applied after the tag, so the tagged modifier keeps the same insets
                // as the other text blocks.
                val mod = tagAndId.padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                )
                val title = androidx.compose.ui.res.stringResource(ResourceIds79.TITLE)
                val theme = DexPolarisUITheme
                val typographyTheme = theme.typography
                val textStyle = typographyTheme.title1.medium
                DexText(
                    title,
                    mod,
                    style = textStyle.textPrimary,
                )
                val subtitleBase = androidx.compose.ui.Modifier
                // `SeedSource.key()` is called separately from the title's key source, and its
                // result is xored before `StringDecoder3` uses it.
                val subtitleTagKey = SeedSource.key()
                val tagMod = subtitleBase.setTagAndId(
                    StringDecoder3.decode("", (subtitleTagKey xor 0x1150).toShort()),
                )
                val paddedMod = tagMod.padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                )
                val subtitle = androidx.compose.ui.res.stringResource(ResourceIds79.SUBTITLE)
                val bodyStyle = theme.typography.body1.regular
                DexText(
                    subtitle,
                    paddedMod,
                    style = bodyStyle.textPrimary,
                )
                // Nested column carrying the list group; its padding matches the title and
                // subtitle insets.
                Column(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Rows are added in display order: the date row first, then the switch row.
                    val groups = mutableListOf<ListGroupData>()
                    val pickerValue = pickerState.value
                    val lastShown = pickerValue.lastShown
                    // A null `lastShown` shows the NOT_SET resource text; otherwise the value read
                    // again from the state is formatted by `DateFormatter.executeCallable`.
                    val dateStr = if (lastShown == null) {
                        androidx.compose.ui.res.stringResource(ResourceIds79.NOT_SET)
                    } else {
                        val date = pickerState.value.lastShown
                        val formatted = date?.let { DateFormatter.executeCallable(it) }
                        formatted
                    }
                    val endData = EndListData.DefaultEndList(dateStr)
                    val header = androidx.compose.ui.res.stringResource(ResourceIds79.HEADER)
                    val startData = StartListData.DefaultStartList(header)
                    // Remembered on `pickerState`, so the click action keeps one instance across
                    // recompositions and is rebuilt only if a different state object is passed.
                    var doOnClick = remember(pickerState) {
                        SetStateFlagAction(pickerState)
                    }
                    // Decodes the first row's test tag
                    val groupTagKey = (HashConstants.key() xor 0x6317).toShort()
                    val groupTagChars = IntArray("".length)
                    val groupTagCursor = StringCursor("")
                    var groupTagIndex = 0
                    while (groupTagCursor.hasNextChar()) {
                        val nextChar = groupTagCursor.nextChar()
                        val codec = FieldCodec.lookup(nextChar)
                        // Here the shift is subtracted: decoded − (key xor index); for key 0x10 at
                        // index 3 it removes 0x13.
                        groupTagChars[groupTagIndex] =
                            codec.encodeChar(codec.decodeValue(nextChar) - (groupTagKey.toInt() xor groupTagIndex))
                        groupTagIndex++
                    }
                    val tagSuffix = kotlin.text.String(groupTagChars, 0, groupTagIndex)
                    groups.add(ListGroupData(
                        startData = startData,
                        endData = endData,
                        doOnClick = doOnClick,
                        tagSuffix = tagSuffix,
                    ))
                    val header2 = androidx.compose.ui.res.stringResource(ResourceIds79.SECOND_HEADER)
                    val startData2 = StartListData.DefaultStartList(header2)
                    // The switch's change callback and the row's click callback are both keyed on
                    // `toggleHandler` and `enabledState`, so a new handler or state object
                    // rebuilds both together.
                    var stateCallback = remember(toggleHandler, enabledState) {
                        StateCallback(
                            toggleHandler,
                            enabledState,
                        )
                    }
                    // Checked state is `enabledState` itself, so the switch redraws from the same
                    // value that controls the note below.
                    val endDataSwitch = EndListData.Switch(
                        rightSwitchEnabled = null,
                        isChecked = enabledState,
                        onCheckedChange = stateCallback,
                    )
                    val switchCallback = remember(toggleHandler, enabledState) {
                        StateValueCallback(
                            toggleHandler,
                            enabledState,
                        )
                    }
                    // Decodes the switch row's test tag
                    val switchTagKey = (RandomSource.key() xor 0x4022).toShort()
                    // A second, separate `RandomSource.key()` call gives an offset that is applied
                    // after the per-index sum.
                    val switchTagOffset = (RandomSource.key() xor 0x670a).toShort()
                    val switchTagChars = IntArray("".length)
                    val switchTagCursor = StringCursor("")
                    var switchTagIndex = 0
                    while (switchTagCursor.hasNextChar()) {
                        val nextChar = switchTagCursor.nextChar()
                        val codec = FieldCodec.lookup(nextChar)
                        val decoded = codec.decodeValue(nextChar)
                        // The carry loop makes `sum` key + index, and each character becomes
                        // decoded − sum − offset.
                        var sum = switchTagKey.toInt()
                        var carry = switchTagIndex
                        while (carry != 0) {
                            val xor = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = xor
                        }
                        switchTagChars[switchTagIndex] = codec.encodeChar(decoded - sum - switchTagOffset)
                        switchTagIndex++
                    }
                    val switchTag = kotlin.text.String(switchTagChars, 0, switchTagIndex)
                    val switchGroup = ListGroupData(
                        startData = startData2,
                        endData = endDataSwitch,
                        doOnClick = switchCallback,
                        tagSuffix = switchTag,
                    )
                    groups.add(switchGroup)
                    // Both rows are drawn in one SECONDARY container, with the theme and bottom
                    // and divider padding switched on.
                    ListGroup(
                        listData = groups,
                        containerType = ListContainerType.SECONDARY,
                        shouldOptimizeDpsSizing = true,
                        shouldApplyBottomPadding = true,
                        shouldApplyVerticalPaddingToDivider = true,
                        shouldApplyTheme = true,
                    )
                }
                // Shown only while the switch is off; toggling `enabled` recomposes this block in
                // or out.
                if (!enabledState.value) {
                    val noteBase = androidx.compose.ui.Modifier
                    // Decodes the note's test tag
                    val noteTagKey = (PcgRandom.key() xor 0x2da8).toShort()
                    val noteTagChars = IntArray("".length)
                    val noteTagCursor = StringCursor("")
                    var noteTagIndex = 0
                    while (noteTagCursor.hasNextChar()) {
                        val nextChar = noteTagCursor.nextChar()
                        val codec = FieldCodec.lookup(nextChar)
                        val decoded = codec.decodeValue(nextChar)
                        // Carry-loop addition of the key to itself, giving 2 × key; for key 3: xor
                        // 0, carry 6, then xor 6, carry 0.
                        var doubled = noteTagKey.toInt()
                        var carry = noteTagKey.toInt()
                        while (carry != 0) {
                            val xor = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = xor
                        }
                        noteTagChars[noteTagIndex] =
                            codec.encodeChar((doubled and noteTagIndex) + (doubled or noteTagIndex) + decoded)
                        noteTagIndex++
                    }
                    val noteTagged = noteBase.setTagAndId(kotlin.text.String(noteTagChars, 0, noteTagIndex))
                    val notePadded = noteTagged.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp,
                    )
                    val disabledNote = androidx.compose.ui.res.stringResource(ResourceIds79.DISABLED_NOTE)
                    val footnoteStyle = theme.typography.footnote2.regular
                    DexText(
                        disabledNote,
                        notePadded,
                        style = footnoteStyle.textSecondary,
                    )
                }
                // `showDialog` is itself a state inside the picker value, so reading its `.value`
                // here also makes this section recompose when it flips.
                val shouldShowDialog = pickerState.value.showDialog.value
                if (shouldShowDialog) {
                    val s = ScreenName.TimePickerDialog
                    val presentation = ScreenType.Modal
                    // Sends a `BasalItem` for `ScreenName.TimePickerDialog` as a Modal before the
                    // picker is shown; this runs on every composition pass in which the flag is
                    // true.
                    actionHandler.invoke(BasalItem(s, presentation))
                    // Passes the whole picker value as `selectedTime` and forwards the section's
                    // date, dismiss, action and enabled-change callbacks unchanged.
                    CountryOfResidenceScreen.showTimePicker(
                        selectedTime = pickerState.value,
                        onDateSelected = dateHandler,
                        onDismiss = dismissHandler,
                        onAction = actionHandler,
                        onTimeEnabledChanged = enabledChangeHandler,
                    )
                }
            }
        }
    }
}
