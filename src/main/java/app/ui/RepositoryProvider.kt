/*
 * Resolves an AppCompatRepository from the Koin scope of an Android component, given a qualifier
 * and a supplier lambda.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.persistence.AppCompatRepository
import org.koin.android.ext.android.getKoinScope

fun RepositoryProvider(
    componentCallback: ComponentCallbacks,
    qualifier: DependencyQualifier,
    type: () -> AppCompatRepository
): AppCompatRepository
{
    // The scope comes from the component itself, and the lambda is passed straight to resolve.
    return componentCallback.getKoinScope().resolve(AppCompatRepository::class, qualifier, type)
}
