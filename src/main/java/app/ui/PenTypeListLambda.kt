/*
 * Fills a lazy list with one item per current graph state entry, each drawn by PenTypeItemContent
 * with the model, controller and context.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

internal class PenTypeListLambda(
  private val graphState: TrendGraphState,
  private val model: IG7PensSelectNovoPenTypeViewModel,
  private val controller: NavController,
  private val context: Context,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // The list is read once per call, so the item count and item content use the same snapshot.
    val list = graphState.entries.value
    // No keys are given, so items are identified only by position.
    scope.items(count = list.size, itemContent = PenTypeItemContent(list, model, graphState, controller, context), key = null, contentType = IndexedItemMapper3(NoOpFunction, list))
  }
}
