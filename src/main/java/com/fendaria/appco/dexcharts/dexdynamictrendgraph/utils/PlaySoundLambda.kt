/*
 * A singleton function object whose invocation does nothing and returns Unit.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation

@MarkerAnnotation
object PlaySoundLambda : () -> Unit {
    override fun invoke() {}
}
