/*
 * Orders IndexedItems by their ItemViewModel order; other item types throw ClassCastException.
 */
package app.ui

import kotlin.comparisons.compareValues

class ItemIndexComparator<T> : Comparator<IndexedItem> {
    override fun compare(o: IndexedItem, o1: IndexedItem): Int {
        return compareValues((o.item as ItemViewModel).order, (o1.item as ItemViewModel).order)
    }
}
