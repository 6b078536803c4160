package app.ui

// Range-specific configuration
data class RangeConfig(
    var level: Int = 0,
    var scale: Float = 0f,
    var alignment: Alignment2 = Alignment2.BOTTOM
) : Tag3
