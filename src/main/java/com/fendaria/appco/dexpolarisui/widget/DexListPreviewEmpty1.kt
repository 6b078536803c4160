/*
 * Previews a DexList whose start and end are both built from argument-free DefaultStartList and
 * DefaultEndList, showing the row when every optional field keeps its default.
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
private fun DexListPreviewEmpty1() {
    // Default start and end list
    DexList(
        startListData = StartListData.DefaultStartList(),
        endListData = EndListData.DefaultEndList(),
        onClick = {}
    )
}
