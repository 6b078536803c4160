package app.ui

/** The glucose number formatter under the name its callers use: [GlucoseFormatter3]. */
typealias GlucoseFormatter = GlucoseFormatter3
