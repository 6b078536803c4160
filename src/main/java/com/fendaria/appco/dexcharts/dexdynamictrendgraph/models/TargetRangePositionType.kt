package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class TargetRangePositionType {
    START,
    END,
    FILL,
    ISLAND
}
