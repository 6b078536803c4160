/*
 * Builds radio group list items whose state type is RadioGroupState: one shows a time range, the
 * other a title column, and each shows text on its end side. Both builders pass an identity
 * mapping and true to ListRadioGroupData. A helper reads the current selection from a State
 * holder.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.cgmfoundation.dexfoundation.ClockTime

@Composable
fun timeRadioGroup(
    @StringRes titleRes: Int,
    startTime: ClockTime,
    endTime: ClockTime,
    text: String,
): ListRadioGroupData<RadioGroupState> =
    ListRadioGroupData(
        StartListData.Custom({
            // startTime and endTime are passed as given, with no check that the start comes before
            // the end.
            TimeRangeContent(
                titleRes = titleRes,
                startTime = startTime,
                endTime = endTime,
            )
        }),
        EndListData.Custom({
            // This slot uses DexTextComposable, while the same slot in textRadioGroup uses
            // SecondaryTextComposable.
            DexTextComposable(text = text)
        }),
        { it },
        true,
    )
@Composable
fun textRadioGroup(
    @StringRes titleRes: Int,
    text: String,
): ListRadioGroupData<RadioGroupState> =
    ListRadioGroupData(
        StartListData.Custom({
            TextColumnContent(titleRes = titleRes)
        }),
        EndListData.Custom({
            SecondaryTextComposable(text = text)
        }),
        { it },
        true,
    )

/**
 * During composition, reading value makes the caller recompose when the State changes.
 */
fun currentRadioGroupState(state: State<RadioGroupState>): RadioGroupState = state.value
