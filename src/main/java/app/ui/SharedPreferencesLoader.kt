/*
 * Supplies a SharedPreferences to the service locator. It takes the application Context from
 * ApplicationAccessor and computes a preferences name, a class name and a method name at runtime
 * from the decoder objects and key values. It then calls that method reflectively on the Context
 * with the name and 0, and casts the result.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.InvocationTargetException

@Keep
internal object SharedPreferencesLoader : (ServiceLocator, InjectionParameters) -> SharedPreferences {
    override fun invoke(serviceLocator: ServiceLocator, parametersHolder: InjectionParameters): SharedPreferences {
        val owner: Context = ApplicationAccessor.get(serviceLocator)
        val preferencesName = StringDecoder12.unscramble(
            "",
            (DispatchKey.value() xor 0x2d88).toShort(),
            (DispatchKey.value() xor 0x1ac6).toShort()
        )
        val ownerClass = Class.forName(
            StringDecoder11.unscramble(
                "",
                (CipherSeed.value() xor -25361).toShort(),
                (CipherSeed.value() xor -27275).toShort()
            )
        )
        val parameterTypes = arrayOf(
            Class.forName(StringDecoder6.decryptString("", (MaskSeed.value() xor 0x251).toShort())),
            Int::class.javaPrimitiveType
        )
        // Resolved reflectively: the method name is stored encoded
        val method = ownerClass.getMethod(
            StringScrambler.reveal(
                "",
                (ShiftSeed.value() xor 0x6142).toShort(),
                (ShiftSeed.value() xor 0x4027).toShort()
            ),
            *parameterTypes
        )
        return try {
            method.isAccessible = true
            method.invoke(owner, preferencesName, 0) as SharedPreferences
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
