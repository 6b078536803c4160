/*
 * Reports the pager's page count as the number of tabs, one page per tab.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class PagerPageCount(private val tabs: List<DexTab>) : () -> Int {
    override fun invoke(): Int {
        return tabs.size
    }
}
