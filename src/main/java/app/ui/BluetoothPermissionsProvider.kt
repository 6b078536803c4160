/*
 * Supplies a BluetoothPermissionsUtils on demand by looking it up in the Koin container reached
 * through the given component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils

class BluetoothPermissionsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DefinitionQualifier?,
    private val function: (() -> Any?)?,
) : () -> BluetoothPermissionsUtils {

    override fun invoke(): BluetoothPermissionsUtils {
        // The lookup runs again on every call, and the qualifier and parameter function are passed
        // to get as given.
        return callbacks.resolveKoin()
            .get(BluetoothPermissionsUtils::class, qualifier, function)
    }
}
