/*
 * Wraps a no-argument function as a Lambda, forwarding every invoke call to it.
 */
package app.ui

import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class UnitAction29(
    @JvmField val action: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.action.invoke()
    }
}
