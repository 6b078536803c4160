/*
 * Resolves G7SharedPrefs from the Koin instance tied to the component callbacks on each call. It
 * passes the optional qualifier and parameters through.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.G7SharedPrefs

class G7SharedPrefsProvider(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: ValueHolder?,
    val parameters: Function0<*>?
) : Function0<G7SharedPrefs> {
    override fun invoke(): G7SharedPrefs {
        return KoinResolver2.resolveKoin(componentCallbacks).get<G7SharedPrefs>(
            G7SharedPrefs::class,
            qualifier,
            parameters
        )
    }
}
