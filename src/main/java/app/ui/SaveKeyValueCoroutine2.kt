/*
 * Coroutine body that stores one KeyValue row through the activity's DAO wrapper, using a key from
 * Bootstrapper.decodeKey and the string given at construction.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class SaveKeyValueCoroutine2(
    private val activity: MainActivity,
    private val value: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value!! below throws NullPointerException when the value is null, before insert is
        // reached.
        activity.keyValueDAOWrapper.insert(
            KeyValue(
                // The key name is stored encoded and decoded at runtime
                key = Bootstrapper.decodeKey(
                    "",
                    (CipherMask.value() xor 0x5988).toShort(),
                    (CipherMask.value() xor 0x1ad).toShort()
                ),
                value = value!!
            )
        )
    }
}
