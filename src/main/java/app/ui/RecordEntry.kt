package app.ui

import java.util.Date

/**
 * A single record entry; all fields except [rating] can be changed after creation.
 */
data class RecordEntry(
    var id: Int,
    var date: Date,
    var text: String,
    val rating: Float,
    var score: Float?,
    var flagged: Boolean = false,
    var count: Int
)
