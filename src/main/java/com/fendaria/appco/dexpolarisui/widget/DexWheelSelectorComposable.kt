package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A wheel selector scrolling time selector composable where the
 *  user can select a number from a list and the selected value is
 *  passed on through [newValue]
 *
 *
 *  @param state the listState that handles the scrolling of the list
 *  @param items the list of numbered strings to choose from
 *  @param newValue a lambda property with the updated current selected item
 *  @param testTag the prefix of the test tags of the wheel and its items
 * */
@Composable
public fun DexWheelSelector(
  state: LazyListState,
  items: List<String>,
  newValue: (Int) -> Unit,
  testTag: String = ""
) {


  // Keyed on state so the snap provider is rebuilt only when a different list state is passed.
  val snapLayoutProvider = remember(state) {
    SnapLayoutInfoProvider(
      lazyListState = state,
      snapPosition = SnapPosition.Center,
    )
  }

  val snapFlingBehavior =
    rememberSnapFlingBehavior(snapLayoutInfoProvider = snapLayoutProvider)

  LazyColumn(Modifier.padding(top = 20.dp).setTagAndId(testTag),
    state = state,
    flingBehavior = snapFlingBehavior) {

    // Items are numbered by position, so the index passed back and the test tags follow list
    // order.
    items(items.size) { index ->
      DexWheelSelectorItem(
        item = items[index],
        index = index,
        listSize = items.size,
        state = state,
        selectedValue = { newValue(it) },
        onClick = {
          CoroutineScope(Dispatchers.Main).launch {
            // Each item is a third of the viewport tall, so putting the item above at the top
            // places the clicked item in the middle slot. For index 0 the list stays at the top.
            state.scrollToItem((index - 1).coerceAtLeast(0))
          }
        },
        modifier = Modifier.fillParentMaxHeight(0.33f).width(50.dp),
        testTag = "${testTag}_$index"
      )
    }
  }
}

/**
 * A list item for the Wheel Selector, this determines if
 * the item is the selected value or not dependent on
 * location of the user swipe of the wheel currently
 *
 * @param item the text of this item
 * @param index the current item index
 * @param listSize the number of items in the wheel
 * @param state the LazyListState of the parent wheel
 * that determines the scrolling behavior
 * @param selectedValue a lambda property of the updated values that keeps track of scroll change
 * @param onClick a lambda property when the item is selected by clicking the number
 * */
@Composable
private fun DexWheelSelectorItem(
  item: String,
  index: Int,
  listSize: Int,
  state: LazyListState,
  selectedValue: (Int) -> Unit,
  onClick: () -> Unit,
  modifier: Modifier,
  testTag: String = "wheel_selector_item"
) {

  // derivedStateOf recomposes the item only when the centered result flips, not on every scroll
  // frame.
  val isItemSelected = remember { derivedStateOf { isItemCentered(state, index) } }

  // The first and the last item are never reported as a selection
  if (isItemSelected.value == true && (index != 0 && index != listSize - 1))
    // Runs on every recomposition while this item is centered. The first and last items are never
    // parsed, but every other item must be a numeric string or toInt() throws.
    selectedValue(item.toInt())

  val isLastItemSelected = remember { derivedStateOf { isLastItemCentered(state, index) } }

  val interactionSource = remember { MutableInteractionSource() }
  // The centered item cannot be clicked, and clicks show no ripple.
  val modifiedModifier = modifier
    .setTagAndId("${testTag}_wheel_selector_item")
    .clickable(
      interactionSource = interactionSource,
      indication = null,
      enabled = isItemSelected.value != true,
      onClick = onClick
    )

  val style = DexPolarisUITheme.typography.title2.regular.textPrimary
  val textColor: Color
  if (isItemSelected.value == true) {
    textColor = DexPolarisUITheme.colorScheme.surfaceSecondaryInverse
  } else {
    textColor = DexPolarisUITheme.colorScheme.iconSecondary
  }


  Column(
    modifier = modifiedModifier,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center
  ) {
    DexText(
      text = item, modifier = Modifier.padding(bottom = 22.dp),
      color = textColor,
      textAlign = TextAlign.Center,
      style = style,
      testTag = "${testTag}_text"
    )
  }
}


/**
 * Since it is a vertical scrolling LazyColumn, the center of the list
 * is the 1/2 the viewport height
 */

private fun isItemCentered(
  state: LazyListState,
  index: Int
): Boolean? {
  val itemInfo = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

  if (itemInfo != null) {
    val halfItemSize = itemInfo.size / 2
    val viewPortCenter = state.layoutInfo.viewportEndOffset / 2
    val itemCenter = itemInfo.offset + itemInfo.size / 2 - viewPortCenter

    // Inclusive window of half an item either side of the viewport center. With a 300 px viewport
    // and 100 px items, an item at offset 100 gives 150 - 150 = 0 and counts as centered. At
    // offset 160 it gives 60 and does not.
    return (itemCenter >= -(halfItemSize) && itemCenter <= halfItemSize)
  } else {
    // Off-screen items give null. Callers compare with true, so null counts as not selected.
    return null
  }
}

/**
 * Like [isItemCentered], but with the item's center moved up by one item height
 */
private fun isLastItemCentered(
  state: LazyListState,
  index: Int
): Boolean? {
  val itemInfo = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

  if (itemInfo != null) {
    val halfItemSize = itemInfo.size / 2
    val viewPortCenter = state.layoutInfo.viewportEndOffset / 2
    val totalItemListHeight = itemInfo.size
    // Subtracting one item height makes this true when the item sits one slot below the center.
    val itemCenter = itemInfo.offset + itemInfo.size / 2 - viewPortCenter - totalItemListHeight

    return (itemCenter >= -(halfItemSize) && itemCenter <= halfItemSize)
  } else {
    return null
  }
}

@Composable
@Preview(showBackground = true)
private fun PreviewDexTimeSelector() {
  DexPolarisUITheme {
  }
}
