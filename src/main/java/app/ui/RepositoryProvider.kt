package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.persistence.AppCompatRepository

fun RepositoryProvider(
    componentCallback: ComponentCallbacks,
    qualifier: DependencyQualifier,
    type: () -> AppCompatRepository
): AppCompatRepository
{
    return componentCallback.getKoin().resolve(AppCompatRepository::class, qualifier, type)
}
