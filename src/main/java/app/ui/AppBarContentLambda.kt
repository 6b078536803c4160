/*
 * Wraps InsulinTopBar in a composable function object, with its back callback and scroll behavior
 * fixed at construction.
 */
package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

class AppBarContentLambda(
  private val onBack: () -> Unit,
  private val scrollBehavior: TopAppBarScrollBehavior
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    InsulinTopBar(onBack = onBack, scrollBehavior = scrollBehavior)
  }
}
