package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
enum class DexButtonType {
    Primary,
    Secondary,
    Tertiary,
    Link,
    Destructive,
    SteloPrimary,
    SteloSecondary
}
