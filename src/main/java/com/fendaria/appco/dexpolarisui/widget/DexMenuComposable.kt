package com.fendaria.appco.dexpolarisui.widget

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlin.jvm.internal.Ref

/*
  This function gets the dimensions and creates the menu UI
 */
@SuppressLint("MutableCollectionMutableState")
@Composable
fun DexMenu(
  menuItemDataList: ArrayList<MenuItemData>,
  onDismissRequest: () -> Unit = {},
  hasDividers: Boolean = false,
  isMenuSingleSelectMode: Boolean = false,
  hasScrollBar: Boolean = false,
  isExpanded: Boolean = true,
  offset: DpOffset,
  showFullMenu: Boolean = false,
  scrollState: ScrollState = rememberScrollState(),
  properties: PopupProperties = PopupProperties(
      focusable = true
    ),
  testTag: String = "id_menu"
) {
  // Remembered per list, so the items drawn follow the list given, as the height and end-icon
  // checks below do.
  val menuItems = remember(menuItemDataList) { mutableStateOf(menuItemDataList) }

  // Calculate initial menu height based on number of items
  var menuHeight = 48.dp * menuItemDataList.size + 16.dp

  // If full menu flag is not set, check if menu height is greater than maximum allowed height
  if(!showFullMenu) {
    // For example, 5 items give 48 * 5 + 16 = 256dp, capped to 200dp, while 3 items give 160dp and
    // stay as is.
    menuHeight = menuHeight.coerceAtMost(200.dp)
  }
  // Define menu size
  val menuSize = Modifier.height(height = menuHeight)

  // Define menu styles
  val menuStyles = menuSize
    .shadow(elevation = DexPolarisUITheme.elevations.elevation4)
    .background(color = DexPolarisUITheme.colorScheme.surfacePrimaryVariant1)

  // Define menu modifier
  val menuModifier = menuStyles.setTagAndId(testTag)

  // Check if end icons exist for menu items
  val hasMenuEndIcon: Ref.BooleanRef = Ref.BooleanRef()

  menuItemDataList.forEach {
    // A trailing icon of 0 means none, and one item with an icon marks the whole menu.
    if (it.trailingIcon != 0) {
      hasMenuEndIcon.element = true
    }
  }

  // Add a scroll bar modifier if required, otherwise show normal modifier
  val scrollBarModifier = if (hasScrollBar) {
    // Uses the same scroll state passed to DropdownMenu, so the bar follows the menu's own
    // scrolling.
    Modifier.verticalScrollBar(scrollState)
  } else {
    Modifier
  }

  // Add scroll bar modifier to menu modifier
  val drawDexMenuModifier = menuModifier.then(scrollBarModifier)

  // Create a dismiss request when user clicks outside the menu window
  val dismissRequest = remember(onDismissRequest) {
    { onDismissRequest() }
  }

  DropdownMenu(
    expanded = isExpanded,
    onDismissRequest = dismissRequest,
    modifier = drawDexMenuModifier,
    offset = offset,
    scrollState = scrollState,
    properties = properties,
  ) {
    // Choose menu items and design style based on number of items in menu
    val numberOfItems = menuItems.value.size

    // An empty list also takes this path.
    if (numberOfItems < 2) {
      // if there is one menu item
      MenuItemHorizontal(
        menuData = menuItems, isMenuSingleSelectMode = isMenuSingleSelectMode, testTag = testTag)
    } else {
      // If there are multiple values inside navigation menu items
      DexMenuItemsContent(menuItems, hasMenuEndIcon, hasDividers,
         isMenuSingleSelectMode, testTag
      )(this)
    }
  }
}

/*
  Draws a vertical scroll bar that fades in while scrolling and fades out afterwards
 */
@Composable
fun Modifier.verticalScrollBar(
  state: ScrollState,
  color: Color = Color.Gray,
  cornerRadius: Float = 4f,
  width: Dp = 6.dp
): Modifier {
  // Fades in over 150ms when scrolling starts and out over 500ms after it stops.
  val alpha by animateFloatAsState(
    targetValue = if (state.isScrollInProgress) 1f else 0f,
    animationSpec = tween(durationMillis = if (state.isScrollInProgress) 150 else 500)
  )

  return drawWithContent {
    drawContent()
    // Only draw while scrolling or fading out, and only when the content can scroll
    if ((state.isScrollInProgress || alpha > 0f) && state.maxValue > 0) {
      val viewportHeight = size.height
      val contentHeight = viewportHeight + state.maxValue
      // The bar's share of the viewport matches the visible share of the content. For example, a
      // 200px viewport with maxValue 300 gives 500px of content and an 80px bar.
      val barHeight = viewportHeight * viewportHeight / contentHeight
      // Reached only when maxValue > 0, so there is no division by zero. A scroll value of 150 out
      // of 300 puts the bar at (200 - 80) * 0.5 = 60px.
      val barOffsetY = (viewportHeight - barHeight) * state.value / state.maxValue
      // Aligned to the right edge, and cornerRadius is in pixels, not dp.
      drawRoundRect(
        color = color,
        topLeft = Offset(size.width - width.toPx(), barOffsetY),
        size = Size(width.toPx(), barHeight),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        alpha = alpha
      )
    }
  }
}
