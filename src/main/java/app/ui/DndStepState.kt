/*
 * Subclass of ChartSeries that only reorders its constructor arguments, passing layout before
 * field.
 */
package app.ui

@MarkerAnnotation
class DndStepState(
    formatter: SwimLaneRenderer2,
    field: MgdlValueList,
    layout: GlucoseRangeSettings,
) : ChartSeries(formatter, layout, field)
