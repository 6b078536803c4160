/*
 * Shows ListHeader with a sample title and two trailing icons inside DexPolarisUITheme, with the
 * second icon given the tertiary icon color.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.IconColors
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

@Composable
fun PreviewListHeader() {
    DexPolarisUITheme {
        // The first icon uses DexIconData's one-argument form, so only the second sets an explicit
        // color for comparison.
        ListHeader(
            title = "List Header",
            modifier = Modifier,
            trailingIconOne = DexIconData(R.drawable.ico_rotate),
            trailingIconTwo = DexIconData(R.drawable.ico_info, IconColors.TERTIARY)
        )
    }
}
