package com.fendaria.sdkutils.reflect

import android.content.Context
import android.content.Intent
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.g6txkit.g6core.G6Core
import com.fendaria.coresdk.g6txkit.g6core.G6CoreService
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the core services based on the changes of [TxState].
 *
 * While the transmitter is not paired, a method of the context is invoked reflectively
 * with an intent for [G6CoreService]; otherwise the foreground services of [core] are started.
 *
 * @param[context] an Android context, which we use to start the service
 * @param[core] the core instance
 */
class TxStateCollector(
    @JvmField val context: Context,
    @JvmField val core: G6Core,
) : FlowCollector<TxState> {
    override suspend fun emit(value: TxState) {
        when (value) {
            is TxState.NotPaired -> {
                val serviceIntentInstance = Intent(
                    context,
                    G6CoreService::class.java,
                )

                // The target class, its parameter type and the method name are stored encoded.
                val targetClass = Class.forName(
                    StringDecoder.decode("", (PrimarySeed.value() xor 0x5176).toShort()),
                )

                val paramOffset = (SecondarySeed.value() xor 0x4bcf).inv().toShort().toInt()
                val paramStep = (SecondarySeed.value() xor 0x4f60).inv().toShort().toInt()
                val paramCodes = IntArray(22)
                val paramIterator = CodePointIterator("")
                var paramLength = 0
                while (paramIterator.hasNext()) {
                    val codePoint = paramIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    val keys = DecodingKeys.table
                    val key = keys[paramLength % keys.size].toInt()
                    val mask = paramLength * paramStep + paramOffset
                    paramCodes[paramLength] = codec.fromCode(code - (key xor mask))
                    paramLength++
                }
                val parameterType = Class.forName(String(paramCodes, 0, paramLength))

                val nameKey = (SecondarySeed.value() xor 0x545b).inv().toShort().toInt()
                val nameCodes = IntArray(11)
                val nameIterator = CodePointIterator("")
                var nameLength = 0
                while (nameIterator.hasNext()) {
                    val codePoint = nameIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    nameCodes[nameLength] = codec.fromCode(3 * nameKey + nameLength + code)
                    nameLength++
                }

                val method = targetClass.getMethod(String(nameCodes, 0, nameLength), parameterType)
                try {
                    method.isAccessible = true
                    method.invoke(context, serviceIntentInstance) as Boolean
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            else -> { core.startForegroundServices(context) }

        }
    }
}
