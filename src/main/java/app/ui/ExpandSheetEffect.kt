/*
 * Suspending effect run inside a coroutine scope that expands the given sheet only when the stored
 * flag is true, and otherwise returns straight away.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ExpandSheetEffect(private val shouldExpand: Boolean, private val state: SheetState) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    if (shouldExpand) {
      state.expand()
    }
  }
}
