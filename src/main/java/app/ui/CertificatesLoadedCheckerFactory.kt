/*
 * Supplies a CertificatesLoadedChecker on demand: each invoke resolves Koin from the held
 * callbacks and fetches that type using the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker

class CertificatesLoadedCheckerFactory(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: DefinitionKey?,
    @JvmField val function: (() -> Any?)?
) : Function0<Any?> {

    override fun invoke():
        Any? {
        return ScopeResolver.resolveKoin(callbacks)
            .get(CertificatesLoadedChecker::class,
             qualifier,
             function)
    }
}
