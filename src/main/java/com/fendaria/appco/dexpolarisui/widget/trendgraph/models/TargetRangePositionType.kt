package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class TargetRangePositionType {
    START,
    END,
    FILL,
    ISLAND
}
