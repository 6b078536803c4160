/*
 * Wraps a DexActionItem as a no-argument function, so invoking it runs the item's own action.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexTooltipActionClick(
    private val actionItem: DexActionItem,
) : () -> Unit {
    override fun invoke() {
        actionItem.action.invoke()
    }
}
