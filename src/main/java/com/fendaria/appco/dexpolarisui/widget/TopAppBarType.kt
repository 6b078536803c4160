package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * The Material 3 top app bar variants that DexTopAppBar can draw.
 */
@MarkerAnnotation
enum class TopAppBarType {
    Small,
    CenterAligned,
    Medium,
    Large
}
