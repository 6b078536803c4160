/*
 * Shows three DexTextField setups stacked from the top, inside a column padded on every side but
 * the bottom: a labelled note capped at 140 characters, a numeric dose with a unit suffix, and the
 * same dose field seeded with a starting value. Every onValueChange lambda is empty, so nothing
 * outside the fields reacts to edits.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun DexTextFieldPreviewContent() {
    Column(
        modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DexTextField(stringCollection = TextFieldStringCollection(label = "Note"), maxLength = 140, onValueChange = { _, _ -> })
        // Padding on an empty Spacer is applied to both sides, so the gap between fields is twice
        // spacing.large.
        Spacer(modifier = Modifier.padding(DexPolarisUITheme.spacing.large))
        DexTextField(stringCollection = TextFieldStringCollection(label = "Custom Dose", suffix = "mg"),
            keyboardType = KeyboardType.Number,
            onValueChange = { _, _ -> })
        Spacer(modifier = Modifier.padding(DexPolarisUITheme.spacing.large))
        DexTextField(
            stringCollection = TextFieldStringCollection(
                value = mutableStateOf(TextFieldValue("20")),
                label = "Custom Dose With Initial Value",
                suffix = "mg"
            ),
            keyboardType = KeyboardType.Number,
            onValueChange = { s, mutableState -> }
        )
    }
}
