/*
 * Draws a small top app bar with the activation code title, a navigation button that runs onClick,
 * and the given scroll behavior.
 */
package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

class TopAppBarContent21(
    val onClick: () -> Unit,
    val scrollBehavior: TopAppBarScrollBehavior,
) {
    @Composable
    operator fun invoke() {
        // The click action is remembered keyed on onClick, so it is rebuilt only when the callback
        // changes; the test tag comes from a decoded string.
        DexTopAppBar(topAppBarType = TopAppBarType.Small, topAppBarStringCollection = TopAppBarStringCollection(title = stringResource(id = R.string.activation_code_screen_title)), topAppBarActions = TopAppBarActions(showNavigationButton = true, onNavigationButtonClick = remember(onClick) { StringDecoder12Action(onClick) }), topAppBarScrollBehavior = scrollBehavior, topAppBarTestTag = StringDecoder12.decode("", (CharCodeMap.nextInt() xor 0x852).toShort(), (CharCodeMap.nextInt() xor 0x1cee).toShort()))
    }
}
