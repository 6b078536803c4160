package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class EventValueAggregation {
    None,
    Latest,
    Sum
}
