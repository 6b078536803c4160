/*
 * Groups the editable value of a text field, held in Compose state so that changes trigger
 * recomposition, with default label, accessibility, error, character-count and picker strings that
 * callers can override per field.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.MarkerAnnotation

/**
 * Each instance built without a text argument gets its own fresh state, since the default is
 * evaluated on every call. characterCountString needs two integer arguments in order, so
 * formatting it with 3 and 10 gives "3 of  10 characters entered".
 */
@MarkerAnnotation
data class TextFieldStringCollection(
    val text: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue()),
    val label: String = "",
    val placeholder: String = "",
    val suffix: String = "",
    val trailingIconContentDescription: String = "Trailing Icon",
    val supportingText: String = "",
    val errorMessageText: String = "",
    val errorIconContentDescription: String = "Error Icon",
    val errorStorageLimitText: String = "Storage limit reached. Emojis take up more storage",
    val limitReachedText: String = "",
    val textFieldString: String = "Text Field",
    val doubleTapEditTextString: String = "Double tap to edit text",
    val characterCountString: String = "%d of  %d characters entered",
    val editingString: String = "Editing",
    val disabledString: String = "Disabled",

    val todayString: String = "Today",
    val confirmButtonString: String = "Ok",
    val dismissButtonString: String = "Cancel",
    val topTimePickerText: String = "Select time",
)
