/*
 * Empty class whose marker constructor ignores its argument and calls the plain one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerHolderB() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
