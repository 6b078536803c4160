/*
 * Renders a meal entry form with Jetpack Compose: a scrolling area holding a header, an optional
 * date-time save row, an optional photo section, name and amount fields, date and time inputs and
 * a meal type menu, above a divider and a save button. The form keeps no field state of its own.
 * Each edit is reported through a callback, so the form shows new values only when the caller
 * passes a new entry. The caller-owned showDialog flag connects the back handler and the dialog
 * host. Back either handles an open dialog, opens the dialog, or calls onBack.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexMediumSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTextField
import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType
import java.time.LocalDate
import java.time.LocalTime

class MealEntryScreenContent(
    val strings: ConnectionStrings,
    val showDialog: MutableState<Boolean>,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
    val onBack: () -> Unit,
    val isValid: () -> Boolean,
    val entry: MealEntry,
    val onConfirm: () -> Unit,
    val options: GraphDisplayOptions,
    val onDateTimeSave: () -> Unit,
    val onPhotoPicked: (PhotoInfo) -> Unit,
    val onPhotoUri: (Uri) -> Unit,
    val onNoteChanged: (String) -> Unit,
    val onDelete: () -> Unit,
    val labels: StringTable5,
    val selectedIndex: Int,
    val onNameChanged: (String) -> Unit,
    val onAmountChanged: (String) -> Unit,
    val onDateChanged: (LocalDate) -> Unit,
    val onTimeChanged: (LocalTime) -> Unit,
    val onMealTypeChanged: (MealType) -> Unit,
    val onSave: () -> Unit
) {
/**
 * Draws the main column inside the given padding, then places the dialog host and back handler
 * after it, so both are composed on every call whatever the form content shows.
 */
@Composable operator fun invoke(padding: PaddingValues) {
        Column(
            modifier =
                Modifier.applyScreenModifiers(
                    paddingValues = padding,
                    backgroundColor = DexPolarisUITheme.colorScheme.backgroundSecondary
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this scrolling column all the height left over after the divider
            // and button. The save button therefore stays on screen while the fields scroll.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(
                    space = DexPolarisUITheme.spacing.small,
                    alignment = Alignment.Top
                ),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DexText(
                        labels.title,
                        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                        testTag = ""
                    )

                    // The weighted spacer takes the row's free width, which pushes the close icon
                    // to the end of the row after the title.
                    Spacer(Modifier.weight(1f))

                    // remember keyed on onSave keeps one lambda instance across recompositions
                    // until a different onSave is passed. Tapping the close icon calls onSave.
                    val cancelClick = remember(onSave) { { onSave() } }

                    Icon(
                        painter = painterResource(Drawables.closeIcon),
                        contentDescription = "",
                        modifier =
                            Modifier
                                .clickable(
                                    onClick = cancelClick
                                )
                                .setTagAndId(""),
                        tint = DexPolarisUITheme.colorScheme.interactiveAccent1
                    )
                }

                DexSmallSpacer()

                // The date-time save row appears only when showFirst is set and
                // showEditableGlucoseValue is false.
                if (options.showFirst && entry.showEditableGlucoseValue.not()) {
                    DateTimeSaveRow(
                        Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
                        strings,
                        onDateTimeSave
                    )
                    DexSmallSpacer()
                }
                // The photo section needs both showFirst and showSecond. Its Boolean argument is
                // true only when the glucose value is editable and showThird is also set.
                if (options.showFirst) {
                    if (options.showSecond) {
                        MealPhotoSection(
                            Modifier.padding(DexPolarisUITheme.spacing.large),
                            entry.photo,
                            onPhotoPicked,
                            onPhotoUri,
                            entry.showEditableGlucoseValue && options.showThird,
                            strings,
                            entry.cgmIndex,
                            onNoteChanged,
                            onDelete
                        )
                    }
                }
                DexSmallSpacer()

                // The name field is composed only while cgmIndex is empty. With any index present,
                // no name field is shown and onNameChanged cannot fire from this screen.
                if (entry.cgmIndex.isEmpty()) {
                    val mealName = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large)
                    createFieldState(
                        mealName,
                        entry.name,
                        labels.text21,
                        strings.fieldSix,
                        selectedIndex,
                        "",
                        ImeAction.Next,
                        onNameChanged
                    )
                }

                val amountText = entry.amount
                // The field value is keyed on the amount text, so a new entry.amount rebuilds it
                // with the cursor at the end. For example, "12.5" gives TextRange(4). While the
                // amount is unchanged, the same state object survives recomposition and keeps the
                // user's cursor.
                val amountTextField =
                    remember(amountText) {
                        mutableStateOf(
                            TextFieldValue(
                                text = amountText,
                                selection = TextRange(amountText.length)
                            )
                        )
                    }
                val mealAmount = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large)
                // Both onValueChanged and onTextChanged pass the text to onAmountChanged, and the
                // Boolean from onTextChanged is dropped. Their lambdas are remembered on
                // onAmountChanged, so they stay stable between recompositions.
                DexTextField(
                    textFieldStringCollection =
                        TextFieldStringCollection(
                            inputText = amountTextField,
                            label =  labels.text20,
                            suffix =  labels.text22,
                            hint =  labels.text10,
                            error =  entry.amount
                        ),
                    modifier =  mealAmount,
                    trailingIcon = com.fendaria.appco.dexpolarisui.R.drawable.ico_cancel,
                    onValueChanged = remember(onAmountChanged) { { v: String -> onAmountChanged(v) } },
                    maxLines = 3,
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                    isError = false,
                    testTag = "",
                    onFocusChanged = {},
                    onTextChanged = remember(onAmountChanged) { { v: String, _: Boolean -> onAmountChanged(v) } }
                )
                DexSmallSpacer()

                DateTimeInputFields(
                    entry.date,
                    entry.time,
                    entry.dateTimeOption,
                    strings,
                    onDateChanged = onDateChanged,
                    onTimeChanged = onTimeChanged
                )

                // When the entry has no meal type, the menu shows a default derived from
                // entry.time. That default is only displayed and is not sent through
                // onMealTypeChanged unless the user selects a type.
                val currentType = entry.mealType ?: defaultMealTypeByTimeOfDay(entry.time)
                val selectType = remember(onMealTypeChanged) { { t: MealType -> onMealTypeChanged(t) } }

                MealTypeMenu(
                    textAdd =  strings.mealTypeStrings.text,
                    type =  currentType,
                    strings =  strings,
                    onTypeSelected =  selectType,
                    currentTimeOfDay =  entry.currentTime
                )
                DexMediumSpacer()
            }
            Divider()

            val saveMeal = Modifier.fillMaxWidth().padding(horizontal = DexPolarisUITheme.spacing.large)
            // The enabled state follows entry.isValid, a property of the entry. This is separate
            // from the isValid callback that the back handler calls.
            DexButton(
                onClick = onConfirm,
                isEnabled = entry.isValid,
                modifier =  saveMeal,
                text =  strings.save,
                testTag = ""
            )
        }

        // Reading showDialog.value here subscribes this composable to the flag, so flipping it
        // recomposes the dialog host with the new visibility.
        val customDialogVisibility = showDialog.value
        // Confirming closes the dialog first, then calls onCancel and then onDismiss. The lambda
        // is rebuilt only when one of its three keys changes.
        val confirmClosing = remember(showDialog, onCancel, onDismiss) {
            {
                showDialog.value = false
                onCancel()
                onDismiss()
            }
        }
        // This only hides the dialog and calls neither onCancel nor onDismiss, so the form stays
        // as it is.
        val resetDialogState = remember(showDialog) { { showDialog.value = false } }

        DialogHost(
            visibility = customDialogVisibility,
            strings = strings,
            onConfirmClosing =  confirmClosing,
            onResetDialogState = resetDialogState
        )
        // The keys list every value the lambda reads, so a new callback or state object replaces
        // the remembered handler instead of a stale one being kept.
        BackHandler(
            onBack = remember(onBack, isValid, showDialog, onCancel, onDismiss) {
                {
                    // With the dialog open, back calls onDismiss and then onCancel, the reverse of
                    // the confirm order, and leaves showDialog.value as it is.
                    if (showDialog.value) {
                        onDismiss()
                        onCancel()
                    } else if (isValid()) {
                        showDialog.value = true
                    } else {
                        // With no dialog open and isValid() false, back goes straight to onBack
                        // without asking.
                        onBack()
                    }
                }
            }
        )
    }
}
