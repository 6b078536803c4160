/*
 * Wraps a single callback that takes no arguments and returns nothing.
 */
package com.fendaria.appco.dexpolarisui.widget.utils

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class CaptureComposableScope(val capture: () -> Unit)
