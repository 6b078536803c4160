/*
 * Supplies a fixed set of English labels for the trend graph's text.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

/**
 * The arguments are positional, so their order must match the order of
 * TrendGraphStringCollection's constructor parameters.
 */
fun testTrendGraphStringCollection() = TrendGraphStringCollection(
    "---",
    "Force Portrait",
    "HIGH",
    "Hours",
    "Hour",
    "LOW",
    "mg/dL",
    "mmol",
    "Now",
    "Options",
    "Today",
    "Yesterday",
    "Mealtime",
    "hour later",
    "hours later"
)
