package app.ui

import android.content.Context
import org.koin.android.ext.koin.androidContext

/**
 * The Android context a Koin scope was started with (Koin's androidContext()), as the definition bodies name it.
 */
object ApplicationAccessor {
    fun get(scope: ServiceLocator): Context = scope.androidContext()

    fun getApplicationContext(scope: ServiceLocator): Context = scope.androidContext()
}
