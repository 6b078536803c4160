/*
 * Draws a small top app bar with primary colors. Its title is the state's emptyStateText, and
 * onClick is passed into the bar's actions.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@Composable
fun TopAppBarLambda7(state: EmptyStateContent, onClick: () -> Unit, ) {
  DexTopAppBar(TopAppBarConfig(
    type = TopAppBarType.Small, title =
      TopAppBarStringCollection(state.emptyStateText), actions =
      TopAppBarActions(false, false, onClick,

        ), colors = DexTopAppBarDefaults.primary, ),
    testTag = StringDecoder.decode("", (DecoderKeys.seed() xor 0x5cba).toShort()), )
}
