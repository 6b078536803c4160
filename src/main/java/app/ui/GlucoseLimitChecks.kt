package app.ui

// Whether a glucose value reaches a display limit (the HIGH/LOW limits of GlucoseLimits3 are themselves shown as HIGH/LOW).
fun Double.isAtOrAbove(limit: Double): Boolean = this >= limit

fun Double.isAtOrBelow(limit: Double): Boolean = this <= limit
