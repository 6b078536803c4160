package app.ui

open class GridCell2(
    var row: Int = 0,
    var column: Int = 0,
    var weight: Float = 0f,
    var offset: Float = 0f
) : Comparable<GridCell2> {
    // Only tells equal cells (0) from different ones (-1); no ordering is defined.
    override fun compareTo(other: GridCell2) = when {
        row != other.row -> -1
        column != other.column -> -1
        weight != other.weight -> -1
        offset != other.offset -> -1
        else -> 0
    }
}
