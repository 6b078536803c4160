/*
 * Turns HTTP callbacks into the result of a suspended coroutine, resuming the held continuation
 * once on each path. A failure resumes with its throwable, and an unsuccessful result resumes with
 * FailureException. A successful body resumes normally, and a missing body resumes with a
 * KotlinNullPointerException that names the called method.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback3(val continuation: CancellableContinuation<Any?>) : Callback3 {

	override fun onFailure(call: HttpCall, t: Throwable) {
		continuation.resumeWithException(t)
	}

	override fun onResponse(call: HttpCall, result: ApiResult) {
		if(result.isSuccessful) {
			result.body?.let {
				continuation.resume(it)
			} ?: kotlin.run {
				// The request must carry a MethodInvocation tag. Without one, the !! throws inside
				// the callback and the continuation is not resumed.
				val methodInvocation = call.request().tag(MethodInvocation::class.java)!!
				val method = methodInvocation.method
				// Decode the message prefix character by character with the shared key table
				val prefixSeed = (ReflectionSeed.value() xor 0x5347).toShort()
				val encoded = ""
				val decoded = IntArray(encoded.length)
				val reader = CodePointReader(encoded)
				var index = 0
				while (reader.hasNext()) {
					val codePoint = reader.next()
					val codec = CharCodec.forCodePoint(codePoint)
					val keyPart = CipherKey.KEY[index % CipherKey.KEY.size].toInt()
					// Each code point is shifted back by the key entry at index modulo the key
					// size, xored with the seed plus the index.
					decoded[index] = codec.fromValue(codec.toValue(codePoint) - (keyPart xor (prefixSeed + index)))
					index++
				}
				val prefix = String(decoded, 0, index)
				continuation.resumeWithException(KotlinNullPointerException("$prefix${method.declaringClass.name}.${method.name}${OneKeyDecoder.decode("", (NullMessageSeed.value() xor 0x421e).toShort())}"))
			}
		} else
			continuation.resumeWithException(FailureException(result))
	}
}
