/*
 * Renders the first icon of the two-icon end content as a Material 3 Icon, reading its drawable id
 * and tint from endListData.iconOne on each composition.
 */
package com.fendaria.appco.dexpolarisui.widget.models.lists.variants

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

@MarkerAnnotation
class IconOneIcon(
    private val iconSize: Dp,
    private val endListData: EndListData.TwoIconsOnly
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // One Dp is used for both width and height, so the icon is always an iconSize square.
        val modifier = Modifier.size(iconSize)

        Icon(
            modifier = modifier,
            painter = painterResource(
                // An id of 0 means no icon was set, so the default drawable is used
                id = if (endListData.iconOne.id != 0) {
                    endListData.iconOne.id
                } else {
                    // This is the first icon's fallback drawable; IconTwoIcon falls back to
                    // ico_info instead.
                    R.drawable.ico_rotate
                }
            ),
            tint = endListData.iconOne.tint.color,
            contentDescription = null
        )
    }
}
