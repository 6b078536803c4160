/*
 * Two composables each draw a tappable list row that shows the current activity value and, when
 * tapped, open a picker: an options dialog for intensity and an hour/minute wheel for duration.
 * Each keeps a remembered boolean that the row's click sets and the dialog's confirm or close
 * callbacks clear through setStateValue. The choice goes back to the caller as an Int through
 * onSelected. Neither composable changes its own input, so the row's text changes only when the
 * caller recomposes with a new value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexOptionsDialog
import com.fendaria.appco.dexpolarisui.widget.DexTimeWheelDialog
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.DexTimeWheelSettings
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

@Composable
fun IntensityDialog(intensity: ActivityIntensity, strings: EventsContentStrings, onSelected: (Int) -> Unit) {
    // Held across recompositions so the dialog stays open until a confirm or close callback clears
    // it.
    val showDialog = remember { mutableStateOf(false) }
    val bundle = strings.textBundle()

    // The bundle texts are nullable, so any intensity without a value text falls back to the
    // generic none label.
    val displayText = when (intensity) {
        ActivityIntensity.LIGHT -> bundle.lightValueText
        ActivityIntensity.MEDIUM -> bundle.mediumValueText
        ActivityIntensity.HEAVY -> bundle.heavyValueText
        ActivityIntensity.NONE -> bundle.noneValueText
    } ?: bundle.none

    DexList(
        startListData = StartListData.DefaultStartList(
            startTitle = bundle.header,
            endTitle = displayText
        ),
        endListData = EndListData.ChevronDefault(
            chevronDirection = ChevronDirection.DOWN
        ),
        testTag = "",
        onClick = { showDialog.value = true }
    )

    if (showDialog.value) {
        // Because this remember sits inside the if, its state is dropped when the dialog closes,
        // so each opening starts again from the current intensity.
        val selectedValue = remember {
            // Initialize with the current intensity value
            val initialSelection = when (intensity) {
                // These numbers must match the item values below; items are listed in value order,
                // so a value also equals its list index.
                ActivityIntensity.NONE -> 0
                ActivityIntensity.LIGHT -> 1
                ActivityIntensity.MEDIUM -> 2
                ActivityIntensity.HEAVY -> 3
            }
            mutableIntStateOf(initialSelection)
        }

        // Options offered in the dialog
        val items = listOf(
            DexDialogDataItem(value = 0, text = bundle.none),
            DexDialogDataItem(value = 1, text = bundle.light),
            DexDialogDataItem(value = 2, text = bundle.medium),
            DexDialogDataItem(value = 3, text = bundle.heavy)
        )

        // Find the index of the selected value
        val selectedIndex = items.indexOfFirst { it.value == selectedValue.intValue }

        // onSelect passes the position, not the item's value; the two agree only because of the
        // ordering above, e.g. picking the third item sends 2.
        DexOptionsDialog(
            title = bundle.title,
            subtitle = "",
            selectedItemPosition = selectedIndex,
            itemList = items,
            confirmButtonString = strings.ok,
            onSelect = { index, _ ->
                selectedValue.intValue = index
                onSelected(index)
                showDialog.setStateValue(false)
            },
            cancelButtonString = strings.cancel,
            onCloseRequest = { showDialog.setStateValue(false) }
        )
    }
}

@Composable
fun DurationDialog(duration: Long, strings: EventsContentStrings, onSelected: (Int) -> Unit) {
    // Same open/closed flag pattern as the intensity picker.
    val showDialog = remember { mutableStateOf(false) }
    val bundle = strings.textBundle()

    // The formatter returns a string resource id plus its format arguments, which are spread into
    // stringResource.
    val formatted = DurationFormatter.format(duration, strings.dateFormat)
    val timeExerciseText = stringResource(formatted.resId, *formatted.args)

    // A zero duration shows a dedicated label instead of the formatted text.
    val displayText = if (duration == 0L) strings.zeroLabel else timeExerciseText

    DexList(
        startListData = StartListData.DefaultStartList(
            startTitle = bundle.message,
            endTitle = displayText
        ),
        endListData = EndListData.ChevronDefault(
            chevronDirection = ChevronDirection.DOWN
        ),
        testTag = "",
        onClick = { showDialog.value = true }
    )

    // durationHrs starts as the whole duration and is overwritten by the wheel's onValueChange;
    // Done reports whatever it last held, so an untouched wheel returns the original duration.
    if (showDialog.value) {
        // Updated by the time wheel and handed back when done
        var durationHrs = duration.toInt()
        // Splits the duration by 60 into the hour and minute wheel positions, e.g. 95 gives 1 and
        // 35.
        val durationHrModelInString = (duration / 60).toInt()
        val durationMinInt = (duration % 60).toInt()
        // The minute is turned into a string and looked up in listOfMin to get the minute wheel's
        // index; indexOf returns -1 when the minute is not in that list.
        val durationMinModelInString = durationMinInt

        // The hour wheel is capped at 5, and the minute wheel draws its entries from the view
        // model's shared list.
        DexTimeWheelDialog(
            title = bundle.note,
            confirmButtonString = strings.confirm,
            onClickDone = {
                onSelected(durationHrs)
                showDialog.setStateValue(false)
            },
            cancelButtonString = strings.cancel,
            onCloseRequest = { showDialog.setStateValue(false) },
            timeWheels = DexTimeWheelSettings(
                hrMax = 5,
                onValueChange = { durationHrs = it },
                selectedHrValue = durationHrModelInString,
                selectedMinValue = AddEditActivityViewModel.listOfMin.indexOf(durationMinModelInString.toString()),
                minValues = AddEditActivityViewModel.listOfMin,
                hrLabel = bundle.hourSuffix,
                minLabel = bundle.minuteSuffix
            ),
            testTag = ""
        )
    }
}

/**
 * Writes the state's value, which triggers recomposition and removes the dialog when set to false.
 */
private fun MutableState<Boolean>.setStateValue(newState: Boolean) {
    value = newState
}
