/*
 * Reports, fresh on each call, whether the app holds notification policy access, and maps that to
 * a Granted or Denied state. The companion helper rebuilds four names from encoded text: a service
 * name, a class name, a parameter type name and a method name. Each name is rebuilt from a key
 * value and a shift that changes with character position. The helper then resolves the method by
 * reflection and invokes it on the context with the service name. It casts the result to
 * NotificationManager and reads the access flag; nothing is cached or shared between calls.
 */
package com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice

import android.app.NotificationManager
import android.content.Context
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.models.DndPermissionState
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.MethodNameKey
import com.fendaria.sdkutils.reflect.ParameterTypeKey
import com.fendaria.sdkutils.reflect.ServiceNameKey
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TargetClassKey
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A real-time (no caching) implementation
 *
 */
class NotificationConflictService(@JvmField val configuration: NotificationConflictConfiguration = NotificationConflictConfiguration()):
    INotificationConflictService {

    /**
     * Reads the global ContextProvider.context each time, so the answer follows any permission
     * change the user has made since the last call.
     */
    override fun calculateDndPermissionState(): DndPermissionState {
        return if (isDndPermissionGranted(ContextProvider.context)) {
            DndPermissionState.Granted
        } else {
            DndPermissionState.Denied
        }
    }

    companion object {
        // Looks up the service through reflection, with every name stored in encoded form
        private fun isDndPermissionGranted(context: Context): Boolean {
            val serviceNameKey = ServiceNameKey.value()
            // The bit expression equals the bitwise complement of the key xor 0x5b98, cut to a
            // Short. Each character is shifted back by three times that value plus its index; with
            // a shift of 2, index 1 subtracts 7.
            val serviceNameShift = (serviceNameKey.inv() and 0x5b98.inv() or (0x5b98 and serviceNameKey)).toShort()
            // The decoded service name must fit in 12 code points, or the array write throws.
            val serviceNameCodes = IntArray(12)
            val serviceNameCursor = StringCursor("")
            var serviceNameLength = 0
            while (serviceNameCursor.hasNext()) {
                val codePoint = serviceNameCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val code = charset.toCode(codePoint)
                serviceNameCodes[serviceNameLength] =
                    charset.fromCode(code - (serviceNameShift + serviceNameShift + serviceNameShift + serviceNameLength))
                serviceNameLength++
            }
            val serviceName = String(serviceNameCodes, 0, serviceNameLength)

            val targetClassKey = TargetClassKey.value()
            // This expression is the key xor 0x7131. Characters are shifted back by twice that
            // value plus their index.
            val targetClassShift = (targetClassKey.inv() and 0x7131 or (0x7131.inv() and targetClassKey)).toShort()
            val targetClassCodes = IntArray(23)
            val targetClassCursor = StringCursor("")
            var targetClassLength = 0
            while (targetClassCursor.hasNext()) {
                val codePoint = targetClassCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                targetClassCodes[targetClassLength] =
                    charset.fromCode(charset.toCode(codePoint) - (targetClassShift + targetClassShift + targetClassLength))
                targetClassLength++
            }
            // An unresolvable name throws ClassNotFoundException, which reaches the caller
            // uncaught.
            val targetClass = Class.forName(String(targetClassCodes, 0, targetClassLength))

            // Both values derive from the same key with different constants. Each character is
            // shifted forward by base plus offset plus its index; base 3, offset 4, index 2 adds
            // 9.
            val parameterBase = (ParameterTypeKey.value() xor 0x78fc).toShort()
            val parameterOffset = (ParameterTypeKey.value() xor 0x7a87).toShort()
            val parameterCodes = IntArray(16)
            val parameterCursor = StringCursor("")
            var parameterLength = 0
            while (parameterCursor.hasNext()) {
                val codePoint = parameterCursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val code = charset.toCode(codePoint)
                parameterCodes[parameterLength] =
                    charset.fromCode(parameterBase + parameterLength + code + parameterOffset)
                parameterLength++
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterCodes, 0, parameterLength)))

            // getMethod only finds public methods, inherited ones included; a miss throws
            // NoSuchMethodException.
            val method: Method = targetClass.getMethod(
                StringDecoder.decode("", (MethodNameKey.value() xor 0x6379).toShort()),
                *parameterTypes
            )
            // The invoked method's own exception is rethrown in place of the reflection wrapper,
            // so callers see the real failure.
            val service = try {
                method.isAccessible = true
                method.invoke(context, serviceName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null or non-NotificationManager result makes this cast throw instead of returning
            // false.
            return (service as NotificationManager).isNotificationPolicyAccessGranted
        }
    }
}
