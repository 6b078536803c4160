/*
 * A photo-card item that wraps one TimeValueSource; two items are equal, and hash alike, exactly
 * when their sources are equal.
 */
package app.ui

internal data class ContentState2(val timeValueSource: TimeValueSource) : PhotoCardItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState2) return false
        return timeValueSource == other.timeValueSource
    }

    override fun hashCode(): Int {
        return timeValueSource.hashCode()
    }
}
