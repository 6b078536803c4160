package app.ui

/**
 * Orders [InsulinRecord] entries by their sort key.
 */
class ValueFieldComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val lhs = (a as InsulinRecord).date
        val rhs = (b as InsulinRecord).date
        return compareValues(lhs, rhs)
    }
}
