package app.ui

import android.content.ComponentCallbacks

class CallbacksSupplier(
    val callbacks: ComponentCallbacks,
) : () -> ServiceLocator {
    override fun invoke(): ServiceLocator {
        val koin = DependencyInjection.getKoin2(callbacks)
        val koinKey = KoinKeyFactory.describeObject(callbacks)
        // Reuse an existing locator for these callbacks, otherwise create a new one
        return koin.resolve(koinKey) ?: ViewModelFactories.create(callbacks)
    }
}
