/*
 * Factory that builds a PhotoSync from the Context resolved through the service locator and
 * ignores the argument list.
 */
package app.ui

import android.content.Context

import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync

object PhotoSyncFactory : (ServiceLocator, ArgumentList) -> PhotoSync {

    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): PhotoSync {
        // The cast throws if the locator returns something other than a Context.
        val instance = PhotoSync(serviceLocator.get(Context::class, null, null) as Context)
        return instance
    }
}
