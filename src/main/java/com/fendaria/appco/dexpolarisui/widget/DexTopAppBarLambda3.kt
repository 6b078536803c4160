/*
 * Renders one DexTopAppBar sample, with no inputs or state, each time the object is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexTopAppBarLambda3 {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // Small primary bar with default strings, showing the back button.
        DexTopAppBar(
            TopAppBarConfig(
                type = TopAppBarType.Small,
                strings = TopAppBarStringCollection(),
                actions = TopAppBarActions(showBackButton = true),
                colors = DexTopAppBarDefaults.primary
            )
        )
    }

}
