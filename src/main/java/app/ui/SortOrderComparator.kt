/*
 * Sorts CanvasNode2 values in ascending order of their order field, by subtracting one from the
 * other.
 */
package app.ui

class SortOrderComparator : Comparator<CanvasNode2> {
    override fun compare(
        left: CanvasNode2, right: CanvasNode2
    ): Int {
        return left.order - right.order
    }
}
