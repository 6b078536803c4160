/*
 * Draws the connected-pen drawable as a composable lambda object, taking its size, padding and
 * tint from DexPolarisUITheme and building its tag from the caller's testTag.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
class ConnectedPensIconContent(
    private val testTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes after size in the chain, so the start inset sits inside the large box
        // instead of widening it; a testTag of "pen" gives the tag "pen_icon".
        Icon(
            painter = painterResource(R.drawable.ico_connected_pen),
            contentDescription = "",
            modifier = Modifier
                .size(DexPolarisUITheme.dimensions.large)
                .padding(start = DexPolarisUITheme.spacing.xxSmall)
                .setTagAndId(testTag + "_icon"),
            tint = DexPolarisUITheme.colorScheme.iconPrimary
        )
    }
}
