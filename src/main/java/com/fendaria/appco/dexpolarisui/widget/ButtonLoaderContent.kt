/*
 * Bundles every argument of ButtonLoader into an object that Compose can call as a content lambda,
 * so a loader can be passed wherever a slot of type @Composable () -> Unit is expected.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class ButtonLoaderContent(
    private val modifier: Modifier,
    private val useAiIconGradient: Boolean,
    private val loaderColor: Color,
    private val strokeWidth: Dp,
    private val size: Dp,
    private val testTag: String,
    private val description: String
) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        // Forwards each stored field unchanged, including the caller's modifier.
        ButtonLoader(
            modifier = modifier,
            useAiIconGradient = useAiIconGradient,
            loaderColor = loaderColor,
            strokeWidth = strokeWidth,
            size = size,
            testTag = testTag,
            description = description
        )
    }
}
