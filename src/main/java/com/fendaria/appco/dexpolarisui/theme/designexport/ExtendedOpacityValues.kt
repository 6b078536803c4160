/*
 * The ten opacity levels, ordered from fully opaque 1f down to fully transparent 0f, given
 * positionally to ExtendedOpacity.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import app.ui.MarkerAnnotation

val extendedOpacity =
    ExtendedOpacity(
        1f,
        0.8f,
        0.6f,
        0.5f,
        0.4f,
        0.3f,
        0.2f,
        0.1f,
        0.05f,
        0.0f,
    )
