/*
 * Builds a LiveData holding alert text chosen by a boolean flag, with one string resource for true
 * and another for false. Each branch builds a class name and a method name at runtime, looks that
 * method up by a single int parameter, and calls it with the resource provider's context as the
 * receiver and the resource id as the argument. The String it returns is wrapped in a new
 * MutableLiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogViewModel

import java.lang.reflect.InvocationTargetException

class ResetAlertSoundLiveDataFactory(val viewModel: ResetAlertSettingsDialogViewModel) :
    Function1<Boolean, MutableLiveData<String?>> {
    override fun invoke(p1: Boolean): MutableLiveData<String?> {
        val soundAlert = p1
        val resourceProvider = viewModel.resourceProvider
        val alertText: String
        if (soundAlert) {
            val context = resourceProvider.context
            val stringRes = ResourceIds79.soundAlertOnText
            // The class name comes from PairKeyDecoder, given two 16-bit values, each a fresh
            // KeySource draw xored with a constant.
            val className = PairKeyDecoder.decode(
                "",
                (KeySource.nextInt3() xor 0xaa9).toShort(),
                (KeySource.nextInt3() xor 0x90e).toShort(),
            )
            val targetClass = java.lang.Class.forName(className)
            // The method is looked up by exact signature: one primitive int parameter, which the
            // boxed resource id in args fills.
            val paramTypes = arrayOf<Class<*>>(Integer.TYPE)
            val args = arrayOf<Any>(stringRes)
            // Decodes the obfuscated method name
            val nameKey = (SeedSource.nextInt() xor 0x4f5a).toShort()
            val nameOffset = (SeedSource.nextInt() xor 0x6e7d).toShort()
            val nameCodePoints = IntArray("".length)
            val nameIterator = CodePointIterator("")
            var nameLength = 0
            while (nameIterator.hasNext()) {
                val c = nameIterator.next()
                val mapper = CharMapper.of(c)
                // Each code point goes to its CharMapper index, is shifted by nameKey plus its
                // position minus nameOffset, and is mapped back; with key 10, offset 4 and
                // position 2, the index grows by 8.
                nameCodePoints[nameLength] = mapper.fromIndex(nameKey + nameLength + mapper.toIndex(c) - nameOffset)
                nameLength++
            }
            val methodName = String(nameCodePoints, 0, nameLength)
            // Context is the receiver, so the method must belong to a type that context is an
            // instance of. An exception thrown inside is unwrapped from InvocationTargetException
            // and rethrown unchanged, and a non-String result fails the cast.
            alertText = targetClass.getMethod(methodName, *paramTypes).run { isAccessible = true; try { invoke(context, *args) as String  } catch (e: InvocationTargetException) { throw e.cause!! } } 
        } else {
            val context = resourceProvider.context
            val stringRes = ResourceIds79.soundAlertOffText
            // Decodes the obfuscated class name
            val classKey = (SeedSource.nextInt() xor 0x5dd2).toShort()
            val classCodePoints = IntArray("".length)
            val classIterator = CodePointIterator("")
            var classLength = 0
            while (classIterator.hasNext()) {
                val c = classIterator.next()
                val mapper = CharMapper.of(c)
                // This subtracts twice the key plus the position; key 4 at position 1 lowers the
                // index by 9.
                classCodePoints[classLength] = mapper.fromIndex(mapper.toIndex(c) - (classKey + classKey + classLength))
                classLength++
            }
            val className = String(classCodePoints, 0, classLength)
            val targetClass = java.lang.Class.forName(className)
            val paramTypes = arrayOf<Class<*>>(Integer.TYPE)
            val args = arrayOf<Any>(stringRes)
            // Decodes the obfuscated method name
            val nameKey = (SeedProviderB.nextSecureInt() xor 0x59de).toShort()
            val nameCodePoints = IntArray("".length)
            val nameIterator = CodePointIterator("")
            var nameLength = 0
            while (nameIterator.hasNext()) {
                val c = nameIterator.next()
                val mapper = CharMapper.of(c)
                // Here the key counts three times, so key 2 at position 1 lowers the index by 7.
                nameCodePoints[nameLength] = mapper.fromIndex(mapper.toIndex(c) - (nameKey + nameKey + nameKey + nameLength))
                nameLength++
            }
            val methodName = String(nameCodePoints, 0, nameLength)
            alertText = targetClass.getMethod(methodName, *paramTypes).run { isAccessible = true; try { invoke(context, *args) as String  } catch (e: InvocationTargetException) { throw e.cause!! } } 
        }
        // Each call creates a new LiveData seeded with the resolved text.
        return MutableLiveData<String?>(alertText)
    }
}
