/*
 * Previews a DexList made only from default start and end data with a no-op click, so the row
 * shows just what the default models supply.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import app.ui.MarkerAnnotation

/**
 * Its arguments match those of DexListPreviewEmpty1 through DexListPreviewEmpty5, so all five
 * should render the same row.
 */
@MarkerAnnotation
@Preview
@Composable
private fun DexListPreviewEmpty2() {
    DexList(
        startListData = StartListData.DefaultStartList(),
        endListData = EndListData.DefaultEndList(),
        onClick = {}
    )
}
