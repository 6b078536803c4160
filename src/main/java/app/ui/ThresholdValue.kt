/*
 * A data class that wraps one ThresholdValueState so it can be used as a ProductListingEntry.
 */
package app.ui

data class ThresholdValue(
    val value: ThresholdValueState
) : ProductListingEntry
