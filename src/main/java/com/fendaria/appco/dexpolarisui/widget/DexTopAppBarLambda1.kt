/*
 * Renders one DexTopAppBar sample, with no inputs or state, whenever the object is invoked like a
 * function.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexTopAppBarLambda1 {
    @MarkerAnnotation
    @Composable
        operator fun invoke() {
            // Small type, default strings and actions, primary colors.
            DexTopAppBar(
                TopAppBarConfig(
                    type = TopAppBarType.Small,
                    strings = TopAppBarStringCollection(),
                    actions = TopAppBarActions(),
                    colors = DexTopAppBarDefaults.primary
                )
            )
        }

}
