/*
 * A handler object that does nothing when invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

object TrendGraphHandlers1 : () -> Unit {
    override fun invoke() {}
}
