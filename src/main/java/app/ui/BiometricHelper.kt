/*
 * Wraps biometric and device-security calls behind one private dispatcher that every public method
 * calls with a fixed selector and positional arguments. The dispatcher picks a branch from the
 * selector modulo a divisor that combines a constant with RandomSource.nextInt3(), so the branch a
 * selector reaches is settled at runtime, and the public casts assume the branch that matches. The
 * branches build a BiometricPrompt on the main executor, read KeyguardManager.isDeviceSecure, turn
 * a canAuthenticate status into text, compose message strings, or return an unbuilt PromptInfo
 * builder. Where a class or method name is needed, it is built by shifting code points with keys
 * drawn from source objects, so the order of those draws matters.
 */
package app.ui

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException

/**
 * Holds no fields, so one instance can serve any number of fragments; all of its state comes from
 * the arguments and the key sources.
 */
class BiometricHelper {
    /**
     * Arguments are read by position and cast without checks, so too few arguments throw an index
     * error and a wrong type throws ClassCastException. A remainder outside 1 to 6, such as a
     * negative one from a negative selector passed through dispatch, falls through to null.
     */
    private fun dispatchCase(selector: Int, vararg args: Any?): Any? {
        // The divisor is computed on every call. A zero divisor throws ArithmeticException.
        // Kotlin's % takes the sign of the selector, so with a divisor of 3, selector 7 gives 1
        // and selector -7 gives -1, which matches no branch.
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            1 -> {
                val fragment = args[0] as Fragment
                val viewModel = args[1] as QuietModeTimerViewModel
                val label = args[2] as String
                val detail = args[3] as String
                // A fragment that is not attached has no context, which leaves resolvedContext
                // null so that the !! below throws.
                val context = fragment.context
                // Class and method names are decoded at runtime and invoked reflectively
                val resolvedContext = if (context != null) {
                    // KeySource is read three times in a fixed order, for the class key, the class
                    // step and then the name key, so changing this order changes every key after
                    // it.
                    val classKey = (KeySource.nextInt() xor 0x5605).toShort()
                    val classStep = (KeySource.nextInt() xor 0x4851).toShort()
                    // The array is sized by UTF-16 length, and a string never has more code points
                    // than that, so the writes stay in bounds.
                    val classChars = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classLength = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is shifted down by (index * step) xor key. With step 3
                        // and key 1, index 2 loses (6 xor 1) = 7.
                        classChars[classLength] =
                            codec.encode(codec.decode(codePoint) - ((classLength * classStep) xor classKey.toInt()))
                        classLength++
                    }
                    val contextClass = Class.forName(String(classChars, 0, classLength))
                    val nameKey = (KeySource.nextInt() xor 0x677a).toShort()
                    val nameChars = IntArray("".length)
                    val nameReader = CodePointReader("")
                    var nameLength = 0
                    while (nameReader.hasNext()) {
                        val codePoint = nameReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // Unlike the class loop, this one adds the key xor the index instead of
                        // subtracting.
                        nameChars[nameLength] = codec.encode((nameKey.toInt() xor nameLength) + codec.decode(codePoint))
                        nameLength++
                    }
                    val method = contextClass.getMethod(String(nameChars, 0, nameLength))
                    // An InvocationTargetException is unwrapped so that callers see the exception
                    // the target threw. If there is no cause, the !! raises NullPointerException
                    // instead.
                    val result = try {
                        method.isAccessible = true
                        method.invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // A null result is allowed through here but is rejected by the !! on the next
                    // step.
                    result as Context?
                } else {
                    null
                }
                // The main executor makes the prompt's callbacks run on the UI thread.
                val executor = ContextCompat.getMainExecutor(resolvedContext!!)
                // The callback receives the view model, both strings, the fragment and the
                // resolved context, so it can report the result back through them.
                return BiometricPrompt(
                    fragment, executor,
                    BiometricAuthCallback(viewModel, label, detail, fragment, resolvedContext),
                )
            }

            2 -> {
                val fragment = args[0] as Fragment
                val context = fragment.context
                // Stays null when the fragment has no context, and the cast to KeyguardManager at
                // the end then throws instead of yielding a Boolean.
                var service: Any? = null
                // Class and method names are decoded at runtime and invoked reflectively
                val resolvedContext = if (context != null) {
                    val contextClass = Class.forName(
                        StringDecoder.decode("", (SaltSource.nextInt() xor 0xffff8272.toInt()).toShort())
                    )
                    // OffsetSource is read twice in sequence: first for the name key, then for the
                    // seed behind the second decoder argument.
                    val nameKey = (OffsetSource.nextInt() xor 0x50ff).toShort()
                    val nameSeed = OffsetSource.nextInt()
                    val method = contextClass.getMethod(
                        TextDecoder.decode("", nameKey, (nameSeed xor 0x3fe6).toShort())
                    )
                    val result = try {
                        method.isAccessible = true
                        method.invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    result as Context?
                } else {
                    null
                }
                if (resolvedContext != null) {
                    // The decoded service name is passed as the only argument of the method looked
                    // up below.
                    val serviceName = LiteralDecoder.decode("", (MaskSource.nextInt() xor 0x229f).toShort())
                    val classSeed = RandomSource.nextInt3()
                    val contextClass = Class.forName(
                        NameDecoder.decode(
                            "",
                            (classSeed xor 0x528f).toShort(), (RandomSource.nextInt3() xor 0xe25).toShort(),
                        )
                    )
                    val typeKey = (ShiftSource.nextInt() xor 0x55b5).toShort()
                    val typeChars = IntArray("".length)
                    val typeReader = CodePointReader("")
                    var typeLength = 0
                    while (typeReader.hasNext()) {
                        val codePoint = typeReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // Table keys cycle with the index. With four keys, index 5 uses KEYS[1].
                        val tableKey = KeyTable.KEYS[typeLength % KeyTable.KEYS.size].toInt()
                        // The shift is the table key xor (2 * typeKey + index). With typeKey 1 at
                        // index 0, the table key is xor'd with 2.
                        val shift = tableKey xor (typeKey + typeKey + typeLength)
                        typeChars[typeLength] = codec.encode(shift + codec.decode(codePoint))
                        typeLength++
                    }
                    val parameterType = Class.forName(String(typeChars, 0, typeLength))
                    val methodKey = (StepSource.nextInt() xor 0x5c7f).toShort()
                    val methodChars = IntArray("".length)
                    val methodReader = CodePointReader("")
                    var methodLength = 0
                    while (methodReader.hasNext()) {
                        val codePoint = methodReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val tableKey = KeyTable.KEYS[methodLength % KeyTable.KEYS.size].toInt()
                        // This is the inverse form of the type loop: it subtracts the table key
                        // xor (methodKey + index), and methodKey is not doubled.
                        methodChars[methodLength] =
                            codec.encode(codec.decode(codePoint) - (tableKey xor (methodKey + methodLength)))
                        methodLength++
                    }
                    // The method is looked up with exactly one parameter, of the decoded type, and
                    // must be public for getMethod to find it.
                    val method = contextClass.getMethod(String(methodChars, 0, methodLength), parameterType)
                    service = try {
                        method.isAccessible = true
                        method.invoke(resolvedContext, serviceName)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                return (service as KeyguardManager).isDeviceSecure
            }

            3 -> {
                val context = args[0] as Context
                val biometricManager = BiometricManager.from(context)
                // canAuthenticate is called with no authenticator argument, and the returned
                // status selects a branch below.
                val status = biometricManager.canAuthenticate()
                // Status messages are built but not shown
                MessageDecoder.decode(
                    "",
                    (ShiftSource.nextInt() xor 0x73dd).toShort(), (ShiftSource.nextInt() xor 0x1f38).toShort(),
                )
                // Used as a statement, so a status not listed here produces nothing, and the
                // branch returns null whatever the status.
                when (status) {
                    BiometricManager.BIOMETRIC_SUCCESS ->
                        TokenDecoder.decode("", (SeedSource.nextInt() xor 0x7651).toShort())

                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                        PhraseDecoder.decode("", (OffsetSource.nextInt() xor 0x7c98).toShort())

                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        val baseKey = (StepSource.nextInt() xor 0x26a).toShort()
                        val offsetKey = (StepSource.nextInt() xor 0x196e).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            // Adds the base key plus the index, then subtracts the offset key.
                            // With base 2 and offset 5, index 1 shifts by -2.
                            chars[length] = codec.encode(baseKey + length + codec.decode(codePoint) - offsetKey)
                            length++
                        }
                        String(chars, 0, length)
                    }

                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        val baseKey = (RandomSource.nextInt3() xor 0x173d).toShort()
                        val offsetKey = (RandomSource.nextInt3() xor 0x403b).toShort()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            // This mirrors the branch above: it subtracts base plus index and then
                            // adds the offset.
                            chars[length] = codec.encode(codec.decode(codePoint) - (baseKey + length) + offsetKey)
                            length++
                        }
                        String(chars, 0, length)
                    }
                }
                return null
            }

            4 -> {
                val flag = args[0] as Boolean
                // Messages are built but not shown
                SymbolDecoder.decode(
                    "",
                    (MaskSource.nextInt() xor 0x4619).toShort(), (MaskSource.nextInt() xor 0x4f47).toShort(),
                )
                // The flag only chooses which key source and formula are used. Both paths return
                // null.
                if (flag) {
                    val key = (SeedSource.nextInt() xor 0x16bb).toShort()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        chars[length] = codec.encode((key.toInt() xor length) + codec.decode(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                    return null
                }
                val key = (ShiftSource.nextInt() xor 0x18bb).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Adds three times the key plus the index. With key 2, index 4 shifts by 10.
                    chars[length] = codec.encode(key * 3 + length + codec.decode(codePoint))
                    length++
                }
                String(chars, 0, length)
                return null
            }

            5 -> {
                val context = args[0] as Context?
                val code = args[1] as Int
                val message = args[2] as CharSequence
                // Returning before any decoding means SeedSource, SaltSource and ShiftSource are
                // not read when there is no context.
                if (context == null) {
                    return null
                }
                val prefix = StringDecoder.decode("", (SeedSource.nextInt() xor 0x35e1).toShort())
                // The composed text is built but not shown
                val text = prefix + code + TextDecoder.decode(
                    "",
                    (SaltSource.nextInt() xor 0xffffef22.toInt()).toShort(),
                    (SaltSource.nextInt() xor 0xfffff6f2.toInt()).toShort(),
                ) + message
                LiteralDecoder.decode("", (ShiftSource.nextInt() xor 0x2893).toShort())
                return null
            }

            6 -> {
                val title = args[0] as String
                // Title, subtitle, negative text, device credential and confirmation are all set
                // here, in that order.
                val builder = BiometricPrompt.PromptInfo.Builder()
                builder.setTitle(title)
                builder.setSubtitle("")
                builder.setNegativeButtonText("")
                builder.setDeviceCredentialAllowed(true)
                builder.setConfirmationRequired(true)
                // The builder is returned unbuilt, so callers can change fields before calling
                // build().
                return builder
            }
        }
        // Reached by every remainder that no branch handles.
        return null
    }

    fun checkCanAuthenticate(context: Context) {
        // The result is discarded, so this call is useful only for what the branch it reaches
        // does.
        dispatchCase(1212357, context)
    }

    fun updateFlag(flag: Boolean) {
        dispatchCase(906208, flag)
    }

    fun isDeviceSecure(fragment: Fragment): Boolean {
        // The cast throws if the reached branch returns null or anything other than a Boolean.
        return dispatchCase(551072, fragment) as Boolean
    }

    /**
     * Forwards any selector and arguments unchanged, so the caller must match the positional types
     * of the branch it reaches.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchCase(selector, *args)
    }

    fun createPromptInfo(title: String): BiometricPrompt.PromptInfo.Builder {
        // The cast requires the reached branch to return a PromptInfo builder.
        return dispatchCase(563322, title) as BiometricPrompt.PromptInfo.Builder
    }

    fun logMessage(context: Context?, code: Int, message: CharSequence) {
        // A null context is passed through, and the branch that checks for it returns without
        // doing anything.
        dispatchCase(1163375, context, code, message)
    }

    fun createPrompt(fragment: Fragment, viewModel: QuietModeTimerViewModel, label: String, detail: String): BiometricPrompt {
        // The four arguments must stay in this order because the branch reads them by position.
        return dispatchCase(134707, fragment, viewModel, label, detail) as BiometricPrompt
    }
}
