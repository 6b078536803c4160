/*
 * Works out whether the watch app is installed and passes the answer to the logger's updateVolume.
 * A value stored in the logger's key-value store wins. Only when that value is missing does the
 * code fetch the app name through reflection and ask IWatchCommunication. The store key and the
 * reflected class and method names are decoded at run time from seeded character codes.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import java.lang.reflect.InvocationTargetException

/**
 * Extracted lambda that checks if a watch app is installed or not.
 */
class WatchAppInstalledCheck(private val logger: BulkDataLoggerImpl) {
    suspend operator fun invoke() {
        val load = logger.keyValueDao.getValue(
            decodeString("", (SeedProviderB.current() xor 0x3996).toShort())
        )
        logger.updateVolume(
            load?.toBoolean() ?: run {
                val communication = InjectedValues.get(IWatchCommunication::class)
                val context = logger.context
                val resId = ResourceIds.watchAppName

                // The app name is read from the context through a class and method looked up by encoded names.
                val classSeed = (DispatchStringContent18.encodeString() xor 0x75e3).toShort()
                val classStep = (DispatchStringContent18.encodeString() xor 0x2057).toShort()
                val classCodes = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.nextCode()
                    val mapper = CharMapper.forCode(code)
                    val value = mapper.decode(code)
                    val key = KeyTable.keys[classLength % KeyTable.keys.size]
                    // Each code is shifted by a mask that grows with its index, plus a key cycling
                    // through KeyTable.keys.
                    val mask = classSeed + classSeed + classLength * classStep
                    classCodes[classLength] = mapper.encode((key.toInt() xor mask) + value)
                    classLength++
                }
                val clazz = Class.forName(String(classCodes, 0, classLength))

                val methodSeed = (SeedProviderC.current() xor 0x3a4e).toShort()
                val methodStep = (SeedProviderC.current() xor 0x576e).toShort()
                val methodCodes = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val code = methodCursor.nextCode()
                    val mapper = CharMapper.forCode(code)
                    val value = mapper.decode(code)
                    // The method name uses index times step, XORed with the seed, and no key
                    // table.
                    val mask = methodLength * methodStep xor methodSeed.toInt()
                    methodCodes[methodLength] = mapper.encode(mask + value)
                    methodLength++
                }
                // The method must be public and take one int, the watch app name resource id.
                val method = clazz.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
                val invoked = try {
                    method.isAccessible = true
                    method.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    // Rethrows the method's own exception instead of the reflection wrapper.
                    throw e.cause!!
                }
                val appName = invoked as String

                communication.isWatchAppInstalled(logger.context, appName)
            }
        )
    }
}
