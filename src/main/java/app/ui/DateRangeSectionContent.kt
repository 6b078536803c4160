/*
 * Builds the body of a date-selection sheet with Compose: a heading, a row showing the selected
 * date with a reset action, an optional range picker and a full-width confirm button. Everything
 * shown is read from DoseHistoryState when it composes, and user actions leave only through the
 * constructor callbacks. One flag ties the parts together: the picker's error callback and the
 * reset action both report to onFlagChanged, and reset and confirm are enabled only while
 * state.isFlagSet() is true.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import java.time.LocalDateTime
import java.util.Date

/**
 * Holds only its inputs, and the caller runs the instance like a function inside a composition,
 * passing the sheet's content padding.
 */
class DateRangeSectionContent(
    private val state: DoseHistoryState,
    private val onFlagChanged: (Boolean) -> Unit,
    private val onConfirm: () -> Unit,
    private val onRangeSelected: (Date, Int) -> Unit,
    private val time: LocalDateTime
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(modifier = Modifier
            .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DexText(
                text = stringResource(id = R.string.char_65),
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 16.dp,
                    end = 32.dp,
                    bottom = 16.dp
                ),
                fontSize = DexPolarisUITheme.typography.title4.regular.textPrimary.fontSize,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.SemiBold,
                testTag = ""
            )
            // Reset always reports false, which clears the same flag that enables the confirm
            // button below.
            SheetComposables.DateRow(
                date = state.selectedDate(),
                isResetEnabled = state.isFlagSet(),
                onReset = { onFlagChanged(false) }
            )

            // This box is the column's only weighted child, so it takes all the height left after
            // the heading, date row and button are measured, and the 2f value does not change
            // that.
            Box(modifier = Modifier.weight(2f),contentAlignment=Alignment.TopStart) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // When hasRange() is false, the picker is left out and only the 32 dp spacer
                    // remains above the button.
                    if (state.hasRange()) {
                        DateRangePickerSection(
                            date = state.selectedDate(),
                            // The picker reports a single selection; split it into date and count
                            onRangeSelected = { range -> onRangeSelected(range.first, range.second) },
                            onErrorChanged = onFlagChanged,
                            time = time
                        )
                    }

                    Spacer(modifier = Modifier.height(32.dp))
                }
            }

            // onConfirm takes no arguments, because the picked date and count have already gone
            // out through onRangeSelected.
            DexButton(
                text = stringResource(id = R.string.date_range_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                enabled = state.isFlagSet(),
                type = DexButtonType.Primary,
                size = DexButtonSize.Large,
                testTag = "",
                onClick = onConfirm
            )
        }
    }
}
