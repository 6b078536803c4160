/*
 * Holds no state; the marker-taking constructor ignores its argument and delegates to the
 * no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

internal class DefaultArgs4 {
    constructor()

    constructor(marker: DefaultConstructorMarker?) : this()
}
