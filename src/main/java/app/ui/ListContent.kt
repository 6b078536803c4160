/*
 * Lays out a screen body as a top-aligned column: a radio-button list from the given data,
 * followed by a themed card whose contents come from the connection strings. The modifier, list
 * and strings are fixed at construction and read on every composition of RenderContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.ListRadioGroup
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData

class ListContent(
	private val modifier: Modifier,
	private val list: ArrayList<ListRadioGroupData>,
	private val connectionStrings: ConnectionStrings
) {
	@Composable
	fun RenderContent(values: PaddingValues) {
		// Padding is applied before fillMaxSize, so the insets in values shrink the area the
		// column fills instead of being added outside it.
		Column(
			modifier = modifier
				.padding(values)
				.fillMaxSize(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// The ArrayList is passed through unchanged and is not snapshot state, so changing it
			// does not by itself recompose this list.
			ListRadioGroup(list = list)
			// The card spans the full width, is inset by the theme's large spacing on every side,
			// and uses the tertiary surface colour with primary text colour.
			Card(
				modifier = Modifier
					.fillMaxWidth()
					.padding(DexPolarisUITheme.spacing.large),
				colors = CardDefaults.cardColors(
					containerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
					contentColor = DexPolarisUITheme.colorScheme.textPrimary
				)
			) {
				CardTitleContent2(connectionStrings = connectionStrings)
			}
		}
	}
}
