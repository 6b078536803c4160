package app.ui

@MarkerAnnotation
data class ScreenState5(
    val event: InsulinEventData2 = InsulinEventData2(),
    var label: TextBundle2 = TextBundle2(),
    val text: String = "",
    val enabled: Boolean = false
)
