package app.ui

data class DoubleValue (
    val value: Double,
) : ShapeHolder18() {
    override fun toString() = "$value"
}
