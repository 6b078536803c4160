/*
 * Resolves a QuietModesRepository on every invocation, looking it up through the component
 * callbacks with the optional qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesRepository

class QuietModesRepositoryProvider
    (
    val callbacks: ComponentCallbacks,
    val qualifier: ScopeQualifier?,
    val function: () -> Any?
)
    : () -> QuietModesRepository
{
    override fun invoke(): QuietModesRepository =
        KoinResolver2.resolveKoin(callbacks).get(QuietModesRepository::class, qualifier, function)
}
