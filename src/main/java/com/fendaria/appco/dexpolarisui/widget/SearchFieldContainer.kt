/*
 * Composable slot that draws the Material 3 default text-field container box using the given
 * enabled flag, interaction source and colors.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import ze.ComposableLambdaMarker

@ComposableLambdaMarker
class SearchFieldContainer(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The second argument is the error flag, fixed to false, so this container never takes the
        // error colors.
        TextFieldDefaults.ContainerBox(enabled, false, interactionSource, colors)
    }
}
