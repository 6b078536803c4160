/*
 * A suspend function object that decodes a storage key, reads that key's value through the
 * manager's key-value wrapper, and stores the matching AlertStatusType as the manager's status.
 * The scope argument is not used.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType

import kotlinx.coroutines.CoroutineScope

class LoadAlertStatusCoroutine(
    private val manager: AlertStateManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wrapper = manager.appEducationMachine.keyValueDAOWrapper
        val first = (CipherSeed.value() xor 0x7d79).toShort().toInt()
        val second = (CipherSeed.value() xor 0x46e0).toShort().toInt()
        // Decode the stored key one code point at a time.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The offset is the position times the second key, XORed with the first key; position
            // 2 subtracts (2 * second) xor first.
            codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - ((count * second) xor first))
            count++
        }
        // The value is cast to a nullable String. A null value gives a null status, and text that
        // names no AlertStatusType constant makes valueOf throw.
        val valueKey = wrapper.getValue(String(codePoints, 0, count)) as String?
        manager.status = valueKey?.let { AlertStatusType.valueOf(it) }
    }
}
