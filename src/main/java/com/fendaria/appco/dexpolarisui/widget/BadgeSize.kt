package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class BadgeSize {
    XTRASMALL,
    SMALL,
    LARGE
}
