/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object NoOpUnitLambda13 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
