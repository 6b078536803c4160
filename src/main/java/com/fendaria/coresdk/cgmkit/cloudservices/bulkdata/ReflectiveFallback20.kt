/*
 * Builds a class name and a method name from keyed text at run time. It then finds that class's
 * public method taking one parameter of a class built the same way, and invokes it with context as
 * the receiver and arg as the argument. Exceptions thrown by the target method are rethrown
 * unwrapped.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.content.Context
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ShortKeyDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import java.lang.reflect.InvocationTargetException

object ReflectiveFallback20 {
  @JvmStatic
  fun invokeWithFallback(context: Context?, arg: Class<*>?): Any? {
    val ownerKey = (SeedSource.key() xor 0xffffa4b9.toInt()).toShort()
    // Each character is shifted back by a table entry mixed with the key and its index.
    val ownerCodes = IntArray(23)
    // Names longer than 23 codes overflow ownerCodes and throw ArrayIndexOutOfBoundsException.
    val ownerCursor = CharCursor("")
    var ownerLength = 0
    while (ownerCursor.hasNext()) {
      val code = ownerCursor.nextChar()
      val characterSet = CharacterSet.forChar(code)
      val decoded = characterSet.decode(code)
      val table = KeyTable.table
      val tableKey = table[ownerLength % table.size]
      // Table entries repeat cyclically by index; e.g. entry 5, ownerKey 2 and index 1 shift the
      // code back by 5 xor 3 = 6.
      ownerCodes[ownerLength] = characterSet.encode(decoded - (tableKey.toInt() xor (ownerKey + ownerLength)))
      ownerLength++
    }
    val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))
    val firstMask = MaskSource.key()
    val secondMask = MaskSource.key()
    // Each mask expression reduces to the mask xor its second constant, e.g. firstMask xor 0x46b3,
    // cut to 16 bits.
    val paramArgClass = arrayOf<Class<*>>(
      Class.forName(
        TextDecoder.decode(
          "",
          ((firstMask.inv() or 0xffffb94c.toInt()) and (firstMask or 0x46b3)).toShort(),
          ((secondMask.inv() or 0xffffffc7.toInt()) and (secondMask or 0x38)).toShort(),
        ),
      ),
    )
    val methodArgs = arrayOf<Any?>(arg)
    val methodSeed = RandomSource.key()
    val method = ownerClass.getMethod(
      ShortKeyDecoder.decode("", (methodSeed xor 0x1a35).toShort()),
      *paramArgClass,
    )
    return try {
      method.isAccessible = true
      method.invoke(context, *methodArgs)
    } catch (e: InvocationTargetException) {
      // Rethrowing the cause lets callers see the target's own exception rather than the
      // reflection wrapper.
      throw e.cause!!
    }
  }
}
