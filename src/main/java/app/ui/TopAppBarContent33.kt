package app.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * Top app bar content for the given back action and scroll behavior.
 */
@Composable
fun TopAppBarContent33(
  onBackClick: () -> Unit,
  scrollBehavior: TopAppBarScrollBehavior,
) {
  InsulinTopBar(
    onBackClick = onBackClick,
    scrollBehavior = scrollBehavior,
  )
}
