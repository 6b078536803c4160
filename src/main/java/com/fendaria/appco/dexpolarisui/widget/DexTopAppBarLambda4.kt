/*
 * Renders one DexTopAppBar sample, with no inputs or state, each time the object is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexTopAppBarLambda4 {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // Center-aligned bar with default strings, actions and primary colors.
        DexTopAppBar(
            TopAppBarConfig(
                type =  TopAppBarType.CenterAligned,
                strings = TopAppBarStringCollection(),
                actions = TopAppBarActions(),
                colors = DexTopAppBarDefaults.primary
            )
        )
    }

}
