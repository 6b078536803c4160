/*
 * Supplies a ResourceRepository built around the Context that the given ServiceLocator resolves,
 * with the resolved value cast to Context.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexutils.ResourceRepository
import kotlin.jvm.functions.Function2

object ResourceRepositoryProvider : Function2<ServiceLocator, ArgumentList, ResourceRepository> {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ResourceRepository {
        return ResourceRepository(p1.resolve(Context::class, null, null) as Context)
    }
}
