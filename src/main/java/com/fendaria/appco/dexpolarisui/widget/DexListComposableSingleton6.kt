/*
 * Renders a Column aligned to the top and start that shows the same six sample list rows twice,
 * with a 16 dp spacer between them. The first ListGroup uses the secondary container type and item
 * dividers. The second uses top and vertical dividers. The row list is built inside the composable
 * with no remember, so each recomposition creates a fresh ArrayList and passes it to both
 * ListGroup calls.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.BadgeData
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListGroupData
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexListComposableSingleton6 {
  @Composable
  @MarkerAnnotation
  operator fun invoke() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Create Lists
      val listData: ArrayList<ListGroupData> = ArrayList<ListGroupData>().apply {
        // Each row pairs start content (a title, plus an optional icon and supporting texts) with
        // end content and a click lambda. Every lambda here is empty, so tapping a row does
        // nothing. This row styles its title as a link and points the chevron down.
        add(ListGroupData(
          StartListData.DefaultStartList(title = "Left List", textType = ListTextType.Link),
          EndListData.ChevronDefault(chevronDirection =
              ChevronDirection.DOWN),
          {},
        ))
        add(ListGroupData(
          StartListData.DefaultStartList(title = "Left List"),
          EndListData.ChevronDefault(),
          {},
        ))
        add(ListGroupData(
          StartListData.DefaultStartList(title = "Left List", startIcon =
              DexIconData(icon = R.drawable.ico_bell)),
          EndListData.ChevronDefault(chevronDirection =
              ChevronDirection.UP),
          {},
        ))
        // This row has a small bell icon and a plain detail label. The next row differs by a
        // default-sized icon and a badge with count 10 beside its detail text.
        add(ListGroupData(
          StartListData.DefaultStartList(title = "Left List", supportingText = "Subtitle",
              startIcon = DexIconData(icon = R.drawable.ico_bell, iconSize = IconSize.Small)),
          EndListData.DefaultEndList(detailText = "Detail"),
          {},
        ))
        add(ListGroupData(
          StartListData.DefaultStartList(title = "Left List", supportingText = "Subtitle",
              startIcon = DexIconData(icon = R.drawable.ico_bell)),
          EndListData.DefaultEndList(detailText = "Detail Badge", badgeData =
              BadgeData(count = 10)),
          {},
        ))
        // Unlike the other rows, this one passes no click lambda and uses an empty end slot given
        // a bare Modifier.
        add(ListGroupData(
          StartListData.DefaultStartList(title = "Left List", supportingText = "Supporting Text 1",
              supportingText2 = "Supporting Text 2", startIcon =
              DexIconData(icon = R.drawable.ico_sun_rise)),
          EndListData.Empty(Modifier),
        ))
      }
      // The container type and the two booleans are passed by position, so their meaning follows
      // ListGroup's parameter order. Reordering those parameters would change this call without a
      // compile error.
      ListGroup(list = listData, ListContainerType.SECONDARY, false, true, showItemDividers = true)
      Spacer(modifier = Modifier.size(16.dp))
      // Reuses the same listData instance and leaves the omitted settings to ListGroup's defaults.
      ListGroup(list = listData, showTopDivider = true, showVerticalDivider = true)
    }
  }
}
