/*
 * Draws one lazy-list row: the host's title between two xxLarge spacers, test-tagged with the
 * shared counter's value. It then advances that counter, so rows drawn in turn from a counter
 * starting at 0 are tagged "0", "1", "2".
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import kotlin.jvm.internal.Ref

class ItemContentComposable(
  private val host: ItemListState,
  private val counter: Ref.IntRef,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    Spacer(Modifier.size(DexPolarisUITheme.spacing.xxLarge))
    val modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large)
    val title = host.title
    val color = DexPolarisUITheme.typography.title4.medium.textPrimary
    val element = counter.element
    // The tag is the counter's decimal text; element 3 gives "3".
    val text = "" + element
    DexText(title, modifier, style = color, testTag = text)
    Spacer(Modifier.size(DexPolarisUITheme.spacing.xxLarge))
    val ref2 = counter
    // The counter is advanced after the text is drawn, so this row keeps its number and the next
    // row gets the following one.
    ref2.element = ref2.element + 1
  }
}
