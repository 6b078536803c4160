package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class HeaderType {
    Primary,
    Secondary,
    Tertiary,
    Quaternary
}
