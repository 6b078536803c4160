/*
 * Draws a column that sizes to its content, with items at the top-start and the theme's primary
 * background, and from inside it asks DialogHost to show a dialog for fast-acting insulin. The
 * request sits in the composable body, so it runs again each time the column's content recomposes.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

object InsulinTypeContent5 {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The insulin type is fixed here; it is passed alongside two flags and an empty
            // callback.
            val insulinType = InsulinActionType.FAST_ACTING
            val title = ""
            val unit = ""
            DialogHost.showDialog(title, unit, true, insulinType, false, {})
        }
    }
}
