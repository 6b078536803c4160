/*
 * A single-method interface, so a lambda can draw a label from the given text, position, style,
 * scale and alignment arguments.
 */
package app.ui

fun interface LabelRenderer {
    fun render(
        result: String,
        markerX: Float,
        headerText: Float,
        headerStyle: FontStyle2,
        label: String?,
        scaleY: Int,
        mealTimeInfo: HorizontalAlignment,
        unhealthyProtein: VerticalAlignment2,
        inferCauseEffect: Boolean
    )
}
