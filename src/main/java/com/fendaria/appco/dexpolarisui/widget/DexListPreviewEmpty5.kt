/*
 * Renders DexList from DefaultStartList and DefaultEndList with no arguments, so the preview
 * reflects only the defaults declared in those models.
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
private fun DexListPreviewEmpty5() {
    DexList(
        startListData = StartListData.DefaultStartList(),
        endListData = EndListData.DefaultEndList(),
        onClick = {}
    )
}
