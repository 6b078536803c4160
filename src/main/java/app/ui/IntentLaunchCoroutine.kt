package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope

class IntentLaunchCoroutine(
    val intentState: State<Intent?>,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val intent = intentState.unwrapIntent()
        if (intent != null) {
            PayloadRunner.run()
            val target = Class.forName(
                run {
                    val mask = (RandomSource.nextInt3() xor 0x5987).toShort()
                    val ownerId = RandomSource.nextInt3()
                    val derivedType = (ownerId or 17573 and (ownerId.inv() or 17573.inv())).toShort()
                    val raw = ""
                    val output = IntArray(raw.length)
                    val cursor = StringCursor(raw)
                    var outIndex = 0
                    while (cursor.hasMore()) {
                        val cp = cursor.nextCodePoint()
                        val codec = FieldCodec.forCodePoint(cp)
                        val value = codec.read(cp)
                        val subtractor = (outIndex * derivedType) xor mask.toInt()
                        output[outIndex] = codec.invert(value - subtractor)
                        outIndex = 1 + outIndex
                    }
                    String(output, 0, outIndex)
                }
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    run {
                        val key = (HashConstants.getHash() xor 0x48fc).toShort()
                        val raw = ""
                        val output = IntArray(raw.length)
                        val cursor = StringCursor(raw)
                        var outIndex = 0
                        while (cursor.hasMore()) {
                            val cp = cursor.nextCodePoint()
                            val codec = FieldCodec.forCodePoint(cp)
                            val mixed = key.toInt() xor outIndex
                            output[outIndex] = codec.invert(mixed + codec.read(cp))
                            outIndex = 1 + outIndex
                        }
                        String(output, 0, outIndex)
                    }
                )
            )
            val arguments = arrayOf<Any?>(intent)
            val method = target.getMethod(
                run {
                    val seed = RandomSource.nextInt3()
                    val key = (seed xor 0x3033).toShort()
                    val raw = ""
                    val output = IntArray(raw.length)
                    val cursor = StringCursor(raw)
                    var outIndex = 0
                    while (cursor.hasMore()) {
                        val cp = cursor.nextCodePoint()
                        val codec = FieldCodec.forCodePoint(cp)
                        val offset = key + key + key + outIndex
                        output[outIndex] = codec.invert(offset + codec.read(cp))
                        outIndex = 1 + outIndex
                    }
                    String(output, 0, outIndex)
                },
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (failure: InvocationTargetException) {
                throw failure.cause!!
            }
        }
    }
}
