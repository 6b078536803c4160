package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class BarFillType {
    Solid,
    Diagonals,
    Horizontals
}
