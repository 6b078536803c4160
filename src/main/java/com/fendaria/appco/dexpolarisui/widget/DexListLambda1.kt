/*
 * Builds one DexList inside a Column with a header-styled start item labelled "List Header", a
 * two-icon end item and an empty callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object DexListLambda1 {
	@Composable
	operator fun invoke() {
		Column {
			// The bare false and the trailing lambda bind by position, so match DexList's
			// parameter order.
			DexList(
				StartListData.DefaultStartList("List Header", listTextType = ListTextType.Header),
				EndListData.TwoIconsOnly(),
				modifier = Modifier,
				false
			) {}
		}
	}

}
