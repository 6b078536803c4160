package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * An item that can be selected, with the text shown for it.
 *
 * @param value the value the item stands for.
 * @param label the text shown for the item.
 * @param testTag the test tag of the item, empty by default.
 */
@MarkerAnnotation data class SelectableItem<T>(val value: T, val label: String, val testTag: String = "")
