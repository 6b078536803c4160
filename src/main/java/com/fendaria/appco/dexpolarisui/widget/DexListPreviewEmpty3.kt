/*
 * Renders a DexList from default StartListData and EndListData with an empty onClick, the bare row
 * as the defaults alone produce it.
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
private fun DexListPreviewEmpty3() {
    DexList(
        startListData = StartListData.DefaultStartList(),
        endListData = EndListData.DefaultEndList(),
        onClick = {}
    )
}
