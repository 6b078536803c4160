/*
 * Renders a preview that stacks two DexList rows top to bottom, left-aligned, so two different
 * start and end setups can be compared in the IDE preview pane. Both rows have empty click lambdas
 * and no behavior.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.ElementAlignment
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import app.ui.MarkerAnnotation

/**
 * Private, so nothing outside this file can call it; it exists only for preview tooling to render.
 */
@MarkerAnnotation
@Composable
@Preview
private fun DexListPreviewContent() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // First row: a small bell icon in line with the headline and supporting text, a text
        // overline "Trailing" at the end, and the divider turned off.
        DexList(
            isDivider = false,
            startListData = StartListData.DefaultStartList(
                headlineContent = "Small Icon + Headline",
                supportingContent = "Supporting",
                elementAlignment = ElementAlignment.InLine,
                iconContent = DexIconData(R.drawable.ico_bell)
            ),
            endListData = EndListData.DefaultEndList(
                overline = "Trailing"
            ),
            click = {}
        )

        // Second row: a custom leading bell image stretched to the row's height and a default
        // chevron at the end. It overrides the headline with the theme's medium body2 primary
        // style and leaves the divider at DexList's default.
        DexList(
            startListData =
                StartListData.CustomLeadingIcon(
                    headlineContent = "Image + Headline",
                    supportingContent = "Supporting",
                    content = {
                        Image(
                            painter = painterResource(id = R.drawable.ico_bell),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight()
                        )
                    }
                ),
            endListData = EndListData.ChevronDefault(),
            headlineTextStyle = DexPolarisUITheme.typography.body2.medium.textPrimary,
            click = {}
        )
    }
}
