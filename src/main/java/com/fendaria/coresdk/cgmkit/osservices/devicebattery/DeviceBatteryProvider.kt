/*
 * Supplies the Android BatteryManager and reads the battery capacity and charging status from it.
 * The batteryManager getter builds three strings at runtime by shifting each code point with keys
 * from value sources and a per-position term. It loads a class by one string, finds a
 * one-parameter method on it by another, and invokes that method on the shared context with the
 * service-name string. The level and status getters call batteryManager on every read, so each
 * read repeats the whole lookup and invocation.
 */
package com.fendaria.coresdk.cgmkit.osservices.devicebattery

import android.content.Context
import android.os.BatteryManager
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryChargingStatus
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ClassNameDecoder
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache
import java.lang.reflect.InvocationTargetException

/**
 * Holds no state; every property is computed again on each access.
 */
class DeviceBatteryProvider : IDeviceBatteryProvider {
    /**
     * A result that is not a BatteryManager makes the final cast throw ClassCastException.
     */
    override val batteryManager: BatteryManager get() {
          val context: Context = ContextProvider.context
          // The service name, owner class and lookup method are stored encoded and resolved at runtime
          val serviceNameKey = (EntropySource.value() xor 0x6ed7).toShort()
          // Room for 14 code points; a longer sequence from the cursor would overflow the array
          // and throw.
          val serviceNameCodes = IntArray(14)
          val serviceNameCursor = StringCursor("")
          var serviceNameLength = 0
          while (serviceNameCursor.hasNext()) {
              val codePoint = serviceNameCursor.nextCodePoint()
              val charset = CharacterSet.forCodePoint(codePoint)
              val value = charset.decode(codePoint)
              val mask = KeyTable.KEYS[serviceNameLength % KeyTable.KEYS.size]
              // Each value is raised by the cycling key-table entry xor twice the key plus the
              // index, so index 3 uses 2*key+3 as the xor operand.
              val shift = serviceNameKey + serviceNameKey + serviceNameLength
              serviceNameCodes[serviceNameLength] = charset.encode(value + (mask.toInt() xor shift))
              serviceNameLength++
          }
          // Only the filled prefix of the array becomes the string.
          val serviceName = String(serviceNameCodes, 0, serviceNameLength)

          val classNameOffset = (RandomState.value() xor 0x2585).toShort()
          val classNameStep = (RandomState.value() xor 0xc85).toShort()
          val classNameCodes = IntArray(23)
          val classNameCursor = StringCursor("")
          var classNameLength = 0
          while (classNameCursor.hasNext()) {
              val codePoint = classNameCursor.nextCodePoint()
              val charset = CharacterSet.forCodePoint(codePoint)
              val value = charset.decode(codePoint)
              val mask = KeyTable.KEYS[classNameLength % KeyTable.KEYS.size]
              // Here the position term is offset plus index times step, and the result is
              // subtracted rather than added.
              val shift = classNameLength * classNameStep + classNameOffset
              classNameCodes[classNameLength] = charset.encode(value - (mask.toInt() xor shift))
              classNameLength++
          }
          // Class.forName throws ClassNotFoundException when the built name resolves to no class.
          val ownerClass = Class.forName(String(classNameCodes, 0, classNameLength))
          val parameterType = Class.forName(ClassNameDecoder.decode("", (SeedTable.value() xor 0xffff9e1f.toInt()).toShort()))

          val methodNameOffset = (ValueCache.value() xor 0x2c4f).toShort()
          val methodNameStep = (ValueCache.value() xor 0x6204).toShort()
          val methodNameCodes = IntArray(16)
          val methodNameCursor = StringCursor("")
          var methodNameLength = 0
          while (methodNameCursor.hasNext()) {
              val codePoint = methodNameCursor.nextCodePoint()
              val charset = CharacterSet.forCodePoint(codePoint)
              methodNameCodes[methodNameLength] =
                  charset.encode(charset.decode(codePoint) - (methodNameOffset + methodNameLength) - methodNameStep)
              methodNameLength++
          }
          // getMethod finds only a public method, inherited ones included, whose single parameter
          // is exactly parameterType; otherwise it throws NoSuchMethodException.
          val method = ownerClass.getMethod(String(methodNameCodes, 0, methodNameLength), parameterType)
          val service = try {
              method.isAccessible = true
              method.invoke(context, serviceName)
          } catch (e: InvocationTargetException) {
              throw e.cause!!
          }
          return service as BatteryManager
        }
    override val currentBatteryLevel: Int get() {
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            }

    override val currentChargingStatus: DeviceBatteryChargingStatus get() {
              // Check for charging status
              return when (batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)) {
                BatteryManager.BATTERY_STATUS_CHARGING -> DeviceBatteryChargingStatus.Charging
                BatteryManager.BATTERY_STATUS_FULL -> DeviceBatteryChargingStatus.Full
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> DeviceBatteryChargingStatus.NotCharging
                else -> DeviceBatteryChargingStatus.NotDetermined
                }
    }
}
