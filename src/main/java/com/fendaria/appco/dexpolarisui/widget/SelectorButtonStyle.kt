package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class SelectorButtonStyle {
    Pill,
    Undefined
}
