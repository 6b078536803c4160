/*
 * Draws a column of four DexList rows on the theme's secondary surface color, with a 16dp spacer
 * between rows. The rows show different settings: a centered title with no trailing content, two
 * disabled switch rows that differ only in header and separators, and an enabled switch row in the
 * SECONDARY container. Each switch row gets its own remembered state that starts false. Every
 * click and toggle callback here is empty.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListLambda10 {
    @Composable
    fun Lambda()
    {

        // The column has no size modifier, so it wraps its rows and the background covers only
        // that area. Rows stack from the top and align to the start edge.
        Column (
            modifier = Modifier
                .background(DexPolarisUITheme.colorScheme.surfaceSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // This is the only row with centered title text. EndListData.Empty() puts nothing on
            // the trailing side, and no footer is shown.
            DexList(
                startListData = StartListData.DefaultStartList(
                    titleText = "Centered Text",
                    type = ListTextType.TextCentered
                ),
                endListData = EndListData.Empty(),
                showListFooter = false,
                onClick = {}
            )
            // size sets both width and height. Inside the column, the 16dp height is what
            // separates the rows.
            Spacer(modifier = Modifier.size(16.dp))
            // A disabled switch row with separators above and below and the header shown. remember
            // keeps each switch's state across recompositions. This code never writes to it, so
            // here it stays false.
            DexList(
                startListData = StartListData.DefaultStartList(
                    titleText = "Title Text"
                ),
                endListData = EndListData.Switch(
                    detailText = "Detail",
                    enabled = remember { mutableStateOf(false) },
                    onCheckedChange = {}
                ),
                showListFooter = false,
                disabled = true,
                showSeparatorAbove = true,
                showSeparatorBelow = true,
                showListHeader = true,
                onClick = {}
            )
            Spacer(modifier = Modifier.size(16.dp))
            // This row matches the previous one except that both separators are off and the header
            // is not requested. Shown side by side, the two rows isolate the effect of those
            // flags.
            DexList(
                startListData = StartListData.DefaultStartList(
                    titleText = "Title Text"
                ),
                endListData = EndListData.Switch(
                    detailText = "Detail",
                    enabled = remember { mutableStateOf(false) },
                    onCheckedChange = {}
                ),
                showListFooter = false,
                disabled = true,
                showSeparatorAbove = false,
                showSeparatorBelow = false,
                onClick = {}
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The only enabled switch row. It also uses the SECONDARY container type and shows
            // separators on both sides.
            DexList(
                startListData = StartListData.DefaultStartList(
                    titleText = "Title Text"
                ),
                endListData = EndListData.Switch(
                    detailText = "Detail",
                    enabled = remember { mutableStateOf(false) },
                    onCheckedChange = {}
                ),
                showListFooter = false,
                listContainerType = ListContainerType.SECONDARY,
                disabled = false,
                showSeparatorAbove = true,
                showSeparatorBelow = true,
                onClick = {}
            )
        }
    }
}
