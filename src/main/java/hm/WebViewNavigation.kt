/*
 * Immutable holder for one web view navigation; clearStack defaults to false when omitted.
 */
package hm

import app.ui.RouteInfo
import app.ui.UiModel

@UiModel
internal data class WebViewNavigation(
    val url: String,
    val addToHistory: Boolean,
    val label: String,
    val target: RouteInfo,
    val tag: String,
    val clearStack: Boolean = false,
)
