package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class EventValueAggregation {
    None,
    Latest,
    Sum
}
