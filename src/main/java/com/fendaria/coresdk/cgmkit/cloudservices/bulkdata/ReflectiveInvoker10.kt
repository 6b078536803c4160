/*
 * Looks up a class and a method by names built from keyed text at run time. It then calls that
 * public one-parameter method with context as the receiver and arg as the argument. The owner
 * class name, the parameter class name and the method name each use their own key source. Target
 * exceptions surface unwrapped, and @Throws(Throwable) exposes them to Java callers.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.content.Context
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StateSource
import com.fendaria.sdkutils.reflect.StringDecoder
import java.lang.reflect.InvocationTargetException

object ReflectiveInvoker10 {
  @JvmStatic
  @Throws(Throwable::class)
  fun invokeReflective(context: Context?, arg: Class<*>?): Any? {
    val ownerKey = (EntropySource.key() xor 0x49ee).toShort()
    val ownerMask = EntropySource.key()
    val ownerClass = Class.forName(
      StringDecoder.decode(
        "",
        ownerKey,
        ((ownerMask.inv() or 0xffffc684.toInt()) and (ownerMask or 0x397b)).toShort(),
      ),
    )
    val stateSeed = StateSource.key()
    // The expression equals stateSeed xor 0xffffb32f, so paramKey is stateSeed xor 0xb32f in 16
    // bits.
    val paramKey = ((stateSeed.inv() or 0x4cd0) and (stateSeed or 0xffffb32f.toInt())).toShort()
    // Each character is shifted back by its index mixed with the key.
    val paramCodes = IntArray(15)
    // At most 15 codes fit in paramCodes; a longer name overflows the buffer.
    val paramCursor = CharCursor("")
    var paramLength = 0
    while (paramCursor.hasNext()) {
      val code = paramCursor.nextChar()
      val characterSet = CharacterSet.forChar(code)
      paramCodes[paramLength] =
        characterSet.encode(characterSet.decode(code) - (paramLength xor paramKey.toInt()))
      paramLength++
    }
    val paramArgClass = arrayOf<Class<*>>(Class.forName(String(paramCodes, 0, paramLength)))
    val methodArgs = arrayOf<Any?>(arg)
    val methodKey = (RandomSource.key() xor 0x384c).toShort()
    // Each character is shifted forward by the key plus its index.
    val nameCodes = IntArray(16)
    val nameCursor = CharCursor("")
    var nameLength = 0
    while (nameCursor.hasNext()) {
      val code = nameCursor.nextChar()
      val characterSet = CharacterSet.forChar(code)
      // E.g. methodKey 4 at index 2 moves a code forward by 6.
      nameCodes[nameLength] = characterSet.encode(characterSet.decode(code) + (methodKey + nameLength))
      nameLength++
    }
    val method = ownerClass.getMethod(String(nameCodes, 0, nameLength), *paramArgClass)
    return try {
      method.isAccessible = true
      // For a static target, Method.invoke ignores the context receiver.
      method.invoke(context, *methodArgs)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
  }
}
