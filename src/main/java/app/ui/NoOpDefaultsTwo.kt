/*
 * Holds no state; the marker-taking constructor calls the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class NoOpDefaultsTwo() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
