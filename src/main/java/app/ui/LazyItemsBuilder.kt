/*
 * Fills a LazyColumn with one item per captured composable; ListGetLambda and
 * LazyItemContentLambda2 receive the list, drag state, hover-job state and scope.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LazyItemsBuilder(
  private val `$elements`: List<@Composable () -> Unit>,
  private val `$listState`: `LazyListDragState`,
  private val `$currentHoverItem$delegate`: MutableState<Job?>,
  private val `$scope`: CoroutineScope
) : (LazyListScope) -> Unit {
  override operator fun invoke(`$this$LazyColumn`: LazyListScope) {
    // A null key makes Compose identify items by their position.
    `$this$LazyColumn`.items(`$elements`.size, null, ListGetLambda(`$elements`), LazyItemContentLambda2(`$elements`, `$listState`, `$currentHoverItem$delegate`, `$scope`))
  }
}
