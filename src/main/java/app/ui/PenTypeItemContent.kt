/*
 * Renders one lazy list entry: the item at the given index becomes the source of a pen model
 * string from the view model, and it is passed with the shared state's entries and a new handler
 * to penTypeItem.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

// Lazy list item content: shows one pen type entry and wires its click handler.
class PenTypeItemContent(
    private val items: List<*>,
    private val viewModel: IG7PensSelectNovoPenTypeViewModel,
    private val state: TrendGraphState,
    private val navController: NavController,
    private val context: Context
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, and a non-ItemGroup element throws ClassCastException,
        // since the list is untyped.
        val item = items[index] as ItemGroup
        val penModel = viewModel.getPenModelString(item.title)
        // The handler object is rebuilt on every invocation.
        penTypeItem(
            penModel,
            item,
            state.entries,
            G7PenColorSelectHandler(viewModel, navController, context, state, item)
        )
    }
}
