/*
 * A singleton composable that draws a column only as tall as its content, painted in the theme's
 * primary background colour, with children stacked from the top and aligned to the start edge; its
 * only child is what ScreenRenderer.show produces for ComposeScreens.screenContent().
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import kotlin.jvm.functions.Function2

object BackgroundColumnContent : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Because of wrapContentHeight, the background covers only the height the content needs.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScreenRenderer.show(
                ComposeScreens.screenContent(),
            )
        }
    }
}
