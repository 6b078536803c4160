package common

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Hands the Android context to a starting Koin application, so that definitions can resolve it.
 */
object ContextBinding {
    fun attach(koinApplication: KoinApplication, context: Context): KoinApplication =
        koinApplication.androidContext(context)
}
