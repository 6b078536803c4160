/*
 * Titles over 13 characters keep only their first and last five characters, joined by "...".
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

val TrendGraphHandlers7 =  { title: String -> if (title.length > 13) title.take(5).plus("...").plus(title.takeLast(5)) else title }
