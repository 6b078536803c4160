/*
 * Empty holder class whose extra constructor accepts and ignores a DefaultConstructorMarker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

@Guarded
class LambdaCompanion() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
