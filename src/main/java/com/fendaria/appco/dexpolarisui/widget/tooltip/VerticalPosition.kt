package com.fendaria.appco.dexpolarisui.widget.tooltip

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class VerticalPosition {
    TOP,
    BOTTOM,
    AUTO
}
