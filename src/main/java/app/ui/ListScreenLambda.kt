/*
 * Forwards a list, its modifier and its paddings unchanged to RoundedItemList, passing the
 * per-item callback as its lambda argument.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun <T> ListScreenLambda(
  items: List<T>,
  modifier: Modifier,
  startPadding: Dp,
  topPadding: Dp,
  content: (RoundedItemPosition, T, Int, Boolean) -> Unit,
) = RoundedItemList(
  items = items,
  modifier = modifier,
  startPadding = startPadding,
  topPadding = topPadding,
  lambda = content,
)
