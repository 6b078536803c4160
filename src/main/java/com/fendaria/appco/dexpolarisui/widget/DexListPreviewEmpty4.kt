/*
 * Shows the DexList row built solely from the no-argument default start and end models, with a
 * click handler that does nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import app.ui.MarkerAnnotation

@MarkerAnnotation
@Preview
@Composable
private fun DexListPreviewEmpty4() {
    DexList(
        startListData = StartListData.DefaultStartList(),
        endListData = EndListData.DefaultEndList(),
        onClick = {}
    )
}
