/*
 * A no-argument callback that passes its held boolean state and false to setBooleanState each time
 * it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DismissStateLambda3(@JvmField val visibilityState: MutableState<Boolean>): Lambda<Unit>(0), Function0<Unit> {
   override public fun `invoke`() {
       setBooleanState(visibilityState, false)
   }
}
