/*
 * On each call, looks up a UserAlertsRepository in the Koin container found for the owning
 * component, passing the optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository

class UserAlertsRepositoryProvider2(
    val owner: ComponentCallbacks,
    val qualifier: LookupQualifier?,
    val parameters: Function0<*>?,
) : Function0<UserAlertsRepository?> {

    override fun invoke(): UserAlertsRepository {
        val koin = KoinResolver2.resolveKoin(component = owner)
        return koin.get(clazz = UserAlertsRepository::class, qualifier = qualifier, parameters = parameters)
    }

}
