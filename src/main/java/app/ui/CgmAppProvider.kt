/*
 * Each invoke resolves a CgmApplicationBase through the resolver for the held component,
 * forwarding the stored context and local list.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.CgmApplicationBase

internal class CgmAppProvider(private val component: ComponentCallbacks, private val koinContext: ValueHolder?, private val localList: (() -> Any?)?) : () -> Any? {

    override fun invoke(): Any? = ComponentLookup.resolverFor(component).resolve(CgmApplicationBase::class, koinContext, localList)
}
