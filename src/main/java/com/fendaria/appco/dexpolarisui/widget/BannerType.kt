package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Kinds of DexBanner, from a success note to an urgent alert.
 */
@MarkerAnnotation
enum class BannerType {
    SuccessMessage,
    CautionMessage,
    CriticalMessage,
    UrgentMessage,
    AttentionMessage,
    SystemAlert,
    AlertMessage
}
