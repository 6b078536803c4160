/*
 * Resolves a display string from a ResourceProvider held as the bound receiver, choosing between
 * two resource ids by the flag on the given UI state. Each branch takes the provider's context,
 * calls a reflective accessor on it to obtain Resources, and reads the chosen id.
 */
package app.ui

import android.content.res.Resources
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReferenceImpl

class ContextStringReader(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ResourceProvider::class.java, "", "", 0),
    Function1<UiStateBase?, Any?> {

    override fun invoke(state: UiStateBase?): String {
        val reference = this.receiver as ResourceProvider

        // A null state, or a false flag, goes to the second branch and yields
        // resourceId2132020202.
        if (state?.flag == true) {
            val context = reference.context
            // Resources are obtained from the context through a reflective accessor
            val method = Class.forName("").getMethod("")
            val resources = try {
                method.setAccessible(true)
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper so callers see the accessor's own exception; a
                // null cause throws NullPointerException instead.
                throw e.cause!!
            }
            return (resources as Resources).getString(ResourceIds79.resourceIdThird)
        } else {
            val context = reference.context
            val method = Class.forName("").getMethod("")
            val resources = try {
                method.setAccessible(true)
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return (resources as Resources).getString(ResourceIds79.resourceId2132020202)
        }
    }
}
