/*
 * Empty class whose marker constructor ignores its argument and calls the plain one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerHolderA() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
