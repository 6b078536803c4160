package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsDexTextFieldComposableKt {
    /**
     * Wraps DexTextFieldLambda1 so its content can be passed around as a composable value.
     */
    internal val lambda_1: @Composable () -> Unit = { DexTextFieldLambda1() }

    /**
     * Stacks three fields at the top-left, padded 10dp on every side but the bottom. Per the field
     * comments, an error message shows only when isError is true. So the first field, whose
     * message is set but isError false, should look like the second.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.dp, 10.dp, 10.dp, 0.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Form Field with an error message (Only visible if isError is true)
            FendariaFormField(
                label = "Label",
                placeholder = "Name",
                errorMessage = "Error Message",
                onValueChange = {  },
                isError = false
            )
            // Basic TextField with no error (Default)
            FendariaFormField(
                label = "Label",
                placeholder = "Name",
                onValueChange = {  },
                isError = false
            )
            // Form Field with an Error (Only visible if isError is true)
            FendariaFormField(
                label = "Label",
                placeholder = "Name",
                errorMessage = "ERROR!",
                onValueChange = {  },
                isError = true
            )
        }
    }
}
