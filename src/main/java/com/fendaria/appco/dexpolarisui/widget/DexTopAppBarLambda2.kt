/*
 * Renders one DexTopAppBar sample, with no inputs or state, whenever the object is invoked like a
 * function.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexTopAppBarLambda2 {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // Small bar titled "Get Started", with vertical dots turned off and secondary colors.
        DexTopAppBar(
            TopAppBarConfig(
                type = TopAppBarType.Small,
                strings = TopAppBarStringCollection(title = "Get Started"),
                actions = TopAppBarActions(showVerticalDots = false),
                colors = DexTopAppBarDefaults.secondary
            )
        )
    }

}
