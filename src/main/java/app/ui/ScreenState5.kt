/*
 * Holds mutable screen state; every field has a default, so it can be built with no arguments.
 */
package app.ui

@MarkerAnnotation
data class ScreenState5(
    var resistorData: InsulinEventData2 = InsulinEventData2(),
    var labels: TextBundle2 = TextBundle2(),
    var note: String = "",
    var hasData: Boolean = false
)
