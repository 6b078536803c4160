/*
 * Draws one full-width button row placed above the system navigation bar, whose taps call the
 * function passed to the constructor. Calling the instance like a function emits the composable.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.DexButton

internal class NavigationBarButton(
    private val onClick: () -> Unit,
) {
    @JvmName("invoke")
    @Composable
    operator fun invoke() {
        // The Box fills the width and insets its content by the navigation bar height, so the
        // button is not drawn under the system bar.
        Box(
            Modifier.fillMaxWidth().navigationBarsPadding(),
            Alignment.TopStart,
        ) {
            DexButton(
                text = stringResource(ResourceIds79.resourceId017),
                modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.End).padding(16.dp),
                contentDescription = "",
                iconStart = ResourceIds106.resourceId2131231353,
                onClick = { onClick() }
            )
        }
    }

}
