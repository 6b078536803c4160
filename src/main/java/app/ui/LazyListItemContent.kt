/*
 * Supplies the lambda for one lazy-list item: it shows the AlertValueHolder at the given index
 * through AnimatedScreenHost.DataScreen, then adds a 26 dp spacer below it.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LazyListItemContent(
    private val items: List<AlertValueHolder>,
) {

    /**
     * An index outside items throws.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        AnimatedScreenHost.DataScreen(items[index])
        Spacer(modifier = Modifier.size(26.dp))
    }
}
