/*
 * Defines a handler that takes no arguments, does nothing and returns Unit.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

val TrendGraphHandlers2 = { }
