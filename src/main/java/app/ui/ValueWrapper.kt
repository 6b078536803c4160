package app.ui

/**
 * Holds one Double as a RangeTag, with data-class value equality.
 */
data class ValueWrapper(val value: Double) : RangeTag
