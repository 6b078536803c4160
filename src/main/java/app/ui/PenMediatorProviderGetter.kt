package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider

/** Resolves the [PenMediatorProvider] from the Koin scope of the given callbacks. */
class PenMediatorProviderGetter(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> Any?,
) : () -> PenMediatorProvider {
    override fun invoke(): PenMediatorProvider = resolveKoin(callbacks)
        .get(PenMediatorProvider::class, qualifier, parameters)
}
