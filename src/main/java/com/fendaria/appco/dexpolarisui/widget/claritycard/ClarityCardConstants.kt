/*
 * Fixed Dp sizes for the clarity card: container and row paddings, title, header and summary row
 * sizes, and the width, height, spacers, minimum height and corner radius of the resistor items.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

val CC_CONTAINER_PADDING: Dp = 16.dp
val CC_INTER_ROW_PADDING_REGULAR: Dp = 16.dp
val CC_INTER_ROW_PADDING_LARGE: Dp = 24.dp
val CC_INTER_ROW_PADDING_SMALL: Dp = 8.dp
val CC_INTER_LIST_ROW_PADDING_LARGE: Dp = 20.dp
val CC_INTER_LIST_ROW_PADDING_REGULAR: Dp = 12.dp
val CC_INTER_TEXT_ROW_PADDING: Dp = 2.dp
val CC_ROW_ITEM_PADDING: Dp = 8.dp
val CC_TITLE_HEIGHT: Dp = 32.dp
val CC_TITLE_ICON_SIZE: Dp = 32.dp
/**
 * CC_TITLE_HEIGHT, CC_TITLE_ICON_SIZE and CARD_HEADER_HEIGHT each hold their own 32.dp, so
 * changing one leaves the others as they are.
 */
val CARD_HEADER_HEIGHT: Dp = 32.dp
val LIST_HEADER_HEIGHT: Dp = 24.dp
val CC_SUMMARY_ROW_HEIGHT: Dp = 40.dp
val CC_SUMMARY_VALUE_WIDTH: Dp = 80.dp
val CC_RESISTOR_HEIGHT: Dp = 124.dp
val CC_RESISTOR_WIDTH: Dp = 64.dp
val CC_RESISTOR_TEXT_PADDING: Dp = 24.dp
val CC_RESISTOR_SPACER_HEIGHT: Dp = 2.dp
val CC_RESISTOR_TEXT_SPACER_HEIGHT_REGULAR: Dp = 4.dp
val CC_RESISTOR_TEXT_SPACER_HEIGHT_LARGE: Dp = 8.dp
val CC_RESISTOR_MIN_HEIGHT: Dp = 4.dp
val CC_RESISTOR_CORNER_RADIUS: Dp = 3.0.dp
