/*
 * Wraps a Koin lookup of KeyValueDAOWrapper in a zero-argument function, so the DAO is fetched
 * only when invoked.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

import app.ui._u1ac0u871u865

class DaoLazyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: _u1ac0u871u865?,
    private val defaultLambda: (() -> Any)?,
) : Function0<Any> {

    /**
     * This class keeps no result, so every call repeats the Koin lookup.
     */
    override fun invoke(): Any =
            ScopeResolver
                    .resolveKoin(callbacks)
                    .get(KeyValueDAOWrapper::class, qualifier, defaultLambda)
}
