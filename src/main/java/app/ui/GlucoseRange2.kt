package app.ui

/** The glucose ranges (very low .. very high) under the name the range reports, charts and target-range settings use. */
typealias GlucoseRange2 = GlucoseSample
