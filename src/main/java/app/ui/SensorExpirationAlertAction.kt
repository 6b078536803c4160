/*
 * Decodes a literal into an origin string and registers it with the view model's origin provider.
 * It then sets the repository flag that shows the minimized expiration alert. The origin is always
 * set before the flag is written.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the origin on the [OriginFlowProvider] of [model] and turns on the minimized expiration
 * alert flag.
 */
class SensorExpirationAlertAction(
    private val model: InAppAlertSensorExpirationDialogViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val originFlowProvider: OriginFlowProvider = model.originFlowProvider

        // Builds the origin argument from an encoded literal
        val xorKey = (StringKeys.value() xor 12146).toShort()
        // Both keys come from StringKeys.value(). Each code point is lowered by (its position
        // times stepKey) xor xorKey.
        val stepKey = (StringKeys.value() xor 0x45b9).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[length] = codec.fromCode(codec.toCode(codePoint) - (length * stepKey xor xorKey.toInt()))
            length++
        }

        // Only the first length entries of codePoints form the origin string.
        originFlowProvider.setOriginFor(String(codePoints, 0, length), 0x01)
        val repository: GlucoseKeyValueRepository = model.keyValueRepository
        repository.setShowMinimizedExpirationAlert(true)
    }
}
