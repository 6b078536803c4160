/*
 * Reads one stored setting through the checker's keyValueDAO, using a key built at call time, and
 * returns it as a nullable Boolean.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import kotlinx.coroutines.CoroutineScope

class ReadBooleanSettingLambda(val checker: SensorTypeChecker) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val value = checker.keyValueDAO.getValue(KeyStringDecoder.decode("",
            (SeedSource.nextInt() xor 0x5fe3).toShort(), (SeedSource.nextInt() xor 0x2d20).toShort()))
        // A String gives true only for "true" in any case. Null or any non-String value gives
        // null.
        return when(value) {
            is String -> value.toBoolean()
            else -> null
        }
    }
}
