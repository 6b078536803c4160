/*
 * Defers fetching an ILocaleHelper from the scope resolved for callbacks until the lambda is
 * invoked, passing qualifier and parameters through on every call.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.common.locale.ILocaleHelper

fun localeHelperLambda(
    callbacks: ComponentCallbacks,
    qualifier: ScopeQualifier?,
    parameters: Function0<*>?
): () -> ILocaleHelper = {
            ScopeResolver.resolveKoin(callbacks).get(ILocaleHelper::class, qualifier, parameters)
        }
