/*
 * Decides, after a suspending compatibility check, whether an AcmScreen2 may move on and which
 * navigation work to schedule. A compatibility message blocks navigation and may start
 * acmLaunchCoroutine on the IO context. A required re-login also blocks it and hands a
 * NavigateRunnable built from method to a Handler whose Looper is fetched by reflection. Otherwise
 * navigation is allowed unless an in-app alert modal is showing. The caller-owned readyToNavigate
 * flag carries that decision to the last step, which, when true, hands a NavigateRunnable2 holding
 * method2 and compatibilityChecker to a reflectively found Handler method along with 100L.
 */
package app.ui

import android.os.Handler
import android.os.Looper

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.dexcomone.CgmApplicationBase

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * readyToNavigate is written in place so the caller sees the outcome; when an in-app alert is
 * showing and neither earlier branch applies, it keeps whatever value the caller gave it, so an
 * earlier true still reaches the final scheduling block.
 */
suspend fun AcmScreen2.checkCompatibility(
    readyToNavigate: Ref.BooleanRef,
    method: String,
    method2: String,
    compatibilityChecker: () -> Unit
) {
    // The result of this suspending call alone picks the first branch, ahead of any re-login
    // check.
    val result = appCompatRepository.checkCompatibility()
    QG.start()
    // A null status skips the re-login branch entirely.
    val authStatus: AuthStatus? = userKeyValueRepository.let { AuthStatusSource.getAuthStatus(it, hub) }.value

    // The compatibility message has to be shown
    if (result.needToShow()) {
        // Keeps the final block from scheduling NavigateRunnable2 while the compatibility message
        // is handled.
        readyToNavigate.element = false
        // When a language conflict is open, no coroutine is launched, but navigation stays blocked
        // anyway.
        if (!isLanguageConflictOpen()) {
            (application as CgmApplicationBase).launch(
                CoroutineDispatchers.getIoContext(),
            ) {
                acmLaunchCoroutine()
            }
        }
    // The user has to sign in again
    } else if (authStatus != null && shouldRelogin(authStatus)) {
        readyToNavigate.element = false

        // Class and method names below are stored encoded and decoded at runtime
        val hostKey = (CipherMask.value() xor 0x27e8).toShort()
        val hostStep = (CipherMask.value() xor 0x139).toShort()
        // One slot per UTF-16 unit of the source is enough, since each code point uses at least
        // one unit; hostLength counts the filled slots.
        val hostName = IntArray("".length)
        val hostCursor = CodePointCursor("")
        var hostLength = 0
        while (hostCursor.hasNext()) {
            val codePoint = hostCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Adds (index * step) xor key to each code point, e.g. index 2, step 3, key 1 adds 6
            // xor 1 = 7.
            hostName[hostLength] =
                codec.fromInt(((hostLength * hostStep) xor hostKey.toInt()) + codec.toInt(codePoint))
            hostLength++
        }
        // Throws ClassNotFoundException if the decoded name does not resolve.
        val host = Class.forName(String(hostName, 0, hostLength))
        val looperMethod = host.getMethod(
            NameDecoder.decode("", (CipherSalt.value() xor 0x2ca0).toShort()),
            *arrayOfNulls<Class<*>>(0),
        )
        val hostInstance: Any?
        try {
            looperMethod.isAccessible = true
            // Invoked on this screen with no arguments; the cast below throws ClassCastException
            // unless it returns a Looper.
            hostInstance = looperMethod.invoke(this)
        } catch (e: InvocationTargetException) {
            // Rethrows the target's own exception instead of the reflective wrapper; a null cause
            // becomes a NullPointerException.
            throw e.cause!!
        }
        val hostLooper = hostInstance as Looper
        // Work given to this Handler runs on the thread of the fetched Looper.
        val navigationHandler = Handler(hostLooper)
        val nrb = method
        val hostObj = this
        val navigateToNewRunnable = NavigateRunnable(nrb, hostObj)

        val handlerKey = (CipherShift.value() xor 0xf10).toShort()
        val handlerStep = (CipherShift.value() xor 0x4cd0).toShort()
        val handlerName = IntArray("".length)
        val handlerCursor = CodePointCursor("")
        var handlerLength = 0
        while (handlerCursor.hasNext()) {
            val codePoint = handlerCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts a rotating CipherTable.KEYS entry xored with index * step + key; with four
            // keys, index 5 uses KEYS[1].
            handlerName[handlerLength] = codec.fromInt(
                codec.toInt(codePoint) -
                    (CipherTable.KEYS[handlerLength % CipherTable.KEYS.size].toInt() xor
                        (handlerLength * handlerStep + handlerKey))
            )
            handlerLength++
        }
        val handlerCls = Class.forName(String(handlerName, 0, handlerLength))
        // The lookup signature is a decoded class plus primitive long, matching the runnable and
        // 100L passed below.
        val handlerArgTypes =
            arrayOf(
                Class.forName(
                    PairKeyDecoder.decode(
                        "",
                        (CipherOffset.value() xor 0x4b69).toShort(),
                        (CipherOffset.value() xor 0x386a).toShort(),
                    )
                ),
                java.lang.Long.TYPE,
            )
        val handlerMethod = handlerCls.getMethod(
            DualKeyDecoder.decode(
                "",
                (CipherMask.value() xor 0x60a1).toShort(),
                (CipherMask.value() xor 0x6908).toShort(),
            ),
            *handlerArgTypes,
        )
        try {
            handlerMethod.isAccessible = true
            navigateToNewRunnable.let { runnable ->
                handlerMethod.invoke(navigationHandler, runnable, 100L)
            }
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    // Navigation waits while an in-app alert is on screen
    } else if (!navUtil.isInAppAlertModalDisplayed(navController)) {
        // Only this branch sets the flag to true.
        readyToNavigate.element = true
    }

    // Both blocking branches set false, so only the allow branch or a caller's earlier true gets
    // here.
    if (readyToNavigate.element) {
        val hostKey = (CipherOffset.value() xor 0x7ce1).toShort()
        val hostName = IntArray("".length)
        val hostCursor = CodePointCursor("")
        var hostLength = 0
        while (hostCursor.hasNext()) {
            val codePoint = hostCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts twice the key plus the index, e.g. key 10 at index 3 subtracts 23.
            hostName[hostLength] = codec.fromInt(codec.toInt(codePoint) - (hostKey + hostKey + hostLength))
            hostLength++
        }
        val host = Class.forName(String(hostName, 0, hostLength))

        val looperKey = (CipherOffset.value() xor 0x41bd).toShort()
        val looperName = IntArray("".length)
        val looperCursor = CodePointCursor("")
        var looperLength = 0
        while (looperCursor.hasNext()) {
            val codePoint = looperCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            looperName[looperLength] =
                codec.fromInt(codec.toInt(codePoint) - (looperKey + looperKey + looperKey + looperLength))
            looperLength++
        }
        val looperMethod = host.getMethod(String(looperName, 0, looperLength), *arrayOfNulls<Class<*>>(0))
        val hostInstance: Any?
        try {
            looperMethod.isAccessible = true
            hostInstance = looperMethod.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val hostLooper = hostInstance as Looper
        val navigationHandler = Handler(hostLooper)
        val hostObj = this
        val nrb = method2
        val navigateToNewRunnable = NavigateRunnable2(hostObj, nrb, compatibilityChecker)

        val handlerKey = (CipherSeed.value() xor 0x3073).toShort()
        val handlerStep = (CipherSeed.value() xor 0x4a8).toShort()
        val handlerName = IntArray("".length)
        val handlerCursor = CodePointCursor("")
        var handlerLength = 0
        while (handlerCursor.hasNext()) {
            val codePoint = handlerCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            handlerName[handlerLength] =
                codec.fromInt(codec.toInt(codePoint) - ((handlerLength * handlerStep) xor handlerKey.toInt()))
            handlerLength++
        }
        val handlerCls = Class.forName(String(handlerName, 0, handlerLength))
        val handlerArgTypes =
            arrayOf(
                Class.forName(ClassNameDecoder.decode("", (CipherSeed.value() xor 0xb9b).toShort())),
                java.lang.Long.TYPE,
            )

        val postKey = (CipherShift.value() xor 0x12e7).toShort()
        val postName = IntArray("".length)
        val postCursor = CodePointCursor("")
        var postLength = 0
        while (postCursor.hasNext()) {
            val codePoint = postCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            postName[postLength] =
                codec.fromInt(postKey + postKey + postKey + postLength + codec.toInt(codePoint))
            postLength++
        }
        val handlerMethod = handlerCls.getMethod(String(postName, 0, postLength), *handlerArgTypes)
        try {
            handlerMethod.isAccessible = true
            // Same handler call shape as the re-login branch, with NavigateRunnable2 and 100L.
            handlerMethod.invoke(navigationHandler, navigateToNewRunnable, 100L)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
