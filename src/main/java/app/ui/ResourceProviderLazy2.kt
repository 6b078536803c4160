package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceProviderLazy2(
    val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder?,
    val parameters: Function0<Any>?,
) : Function0<ResourceProvider> {

    // Looks up the ResourceProvider in the scope bound to the component
    override fun invoke(): ResourceProvider {
        val koin = resolveKoin(callbacks)
        return koin.resolve(
            ResourceProvider::class,
            qualifier,
            parameters,
        )
    }
}
