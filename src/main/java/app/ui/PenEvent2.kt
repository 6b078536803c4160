package app.ui

import java.util.Date

/**
 * All fields are mutable vars; only amount may be null.
 */
data class PenEvent2(
    var code: Int,
    var date: Date,
    var label: String,
    var volume: Float,
    var amount: Float?,
    var count: Int,
)
