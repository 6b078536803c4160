/*
 * Renders one lazy-list item as an extra-large themed spacer followed by a card dialog that shows
 * the connection title and runs the stored action.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class LazyItemContent(
    private val strings: ConnectionStrings,
    private val action: () -> Unit
) {
    /**
     * Can only be called inside a lazy list item, because it extends LazyItemScope.
     */
    @Composable
    fun LazyItemScope.Content() {
        Spacer(Modifier.size(DexPolarisUITheme.spacing.xxLarge))
        CardDialogs.show(
            text = strings.title,
            action = action
        )
    }
}
