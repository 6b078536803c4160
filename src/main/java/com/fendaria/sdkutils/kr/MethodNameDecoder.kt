/*
 * Provides top-level helpers that look up alerts through an integer-selector dispatcher, test a
 * string against a token-length threshold, rebuild a transmitter controller cache from persisted
 * entities, stream an input into a one-entry zip file, and reflectively call a registration method
 * whose result is passed to a second method. Class, method and entry names for the reflective
 * paths are built at run time: each StringCursor character is mapped to its CharacterSet offset,
 * shifted by a per-position key, and collected into an IntArray until the cursor ends. Many values
 * use equivalent bitwise forms, such as a xor-and-carry loop that adds two ints, or (a or 1) + (a
 * and 1), which equals a + 1. getAlert and getEnabledAlerts both route through dispatch, which
 * picks its branch from the remainder of the id they pass.
 */
@file:JvmName("MethodNameDecoder")

package com.fendaria.sdkutils.kr

import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.models.getAlert as getAlertForStatus
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.transmitter.AppKeyMetadata
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.command.TxOpcode
import com.fendaria.coresdk.transmitter.command.UserCommand
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.fendaria.sdkutils.reflect.*

fun getAlert(alertIdentifier: AlertIdentifier): Alert? {
   // Passes a fixed id to dispatch; the result is whatever the selected branch returns, or null
   // when the remainder matches neither branch.
   return dispatch(454679, alertIdentifier) as Alert?
}

/**
 * Returns true only when the first character passes a check against a fresh seed and some
 * separator-delimited token is longer than IntHolder.value + 2; an empty string returns false at
 * once.
 */
fun hasOversizedWord(hayString: String): Boolean {
   if (hayString.isEmpty()) {
      return false
   } else {
      val seed = EntropySource.nextSecureInt()
      // The two masks are bitwise complements, so the right side equals seed xor 0x14b2c762; any
      // mismatch with the first character returns false.
      if (hayString[0].code != (seed.inv() and 0x14b2c762 or (0xeb4d389d.toInt() and seed))) {
         return false
      } else {
         // Java split semantics: regex separator, trailing empty tokens dropped
         val hayTokens = hayString.split(Regex(Defaults.label.uppercase(Locale.getDefault())))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
         val tokenCount = hayTokens.size
         var i = 0
         while (i < tokenCount) {
            val hayTokenLength = hayTokens[i].length
            val cmpLength = IntHolder.value
            // The carry loop adds 2 to cmpLength, so a value of 5 gives cmpResult 7: a token of 8
            // characters returns true and one of 7 does not.
            var carry = 2
            var cmpResult = cmpLength
            while (carry != 0) {
               val bits = cmpResult xor carry
               carry = (cmpResult and carry) shl 1
               cmpResult = bits
            }

            if (hayTokenLength > cmpResult) {
               return true
            }

            i++
         }

         // Reached when no token exceeds the threshold, including when the split leaves no tokens.
         return false
      }
   }
}

@Suppress("UNCHECKED_CAST")
fun getEnabledAlerts(alertSettings: AlertSettings): Map<Alert, List<*>> {
   // The cast is unchecked and holds only when dispatch's selected branch returns the alert map; a
   // null from dispatch makes this non-null cast throw.
   return dispatch(391801, alertSettings) as Map<Alert, List<*>>
}

// Resolves the target classes and methods from encoded names and invokes them reflectively.
@Throws(Throwable::class)
fun registerHook(hookClass: ObjectFactory) {
   // hookFlags becomes the second argument of the registration call below.
   val hookFlags = EntropySource.nextSecureInt() xor 0x14b07857
   val classSeed = ValueCache.getValue()
   // The constants are complements, so classMask equals classSeed xor 0xdaf36c55; the decode key
   // is then classMask xor classKey.
   val classMask = (classSeed.inv() or 0x250c93aa) and (0xdaf36c55.toInt() or classSeed)
   val classKey = ValueCache.getValue()
   val registryClass: Class<*> = Class.forName(
      CipherStreamLoader.decodeString("", (classMask and classKey.inv() or (classMask.inv() and classKey)).toShort())
   )
   // The registration method is looked up with four parameter types: slots 0 and 1 are int, the
   // index of the next int slot is computed at run time, and slot 3 receives the class decoded
   // below.
   val parameterTypes = arrayOfNulls<Class<*>>(4)
   val intType = Int::class.javaPrimitiveType
   parameterTypes[0] = intType
   val one = 1
   parameterTypes[1] = intType
   parameterTypes[RandomState.nextInt() xor 0x262c8a85] = intType
   val baseSeed = StateRegisters.computeSeed()
   val baseMask = baseSeed.inv() and 0xe1dde38a.toInt() or (0x1e221c75 and baseSeed)
   val stepSeed = RandomSource2.nextInt2() xor 0xf5a8c619.toInt()
   val baseKey = RandomState.nextInt()
   // base and step are each the xor of two runtime values truncated to Short; the character at
   // position i is shifted by (i * step) xor base.
   val base = ((baseMask.inv() or baseKey.inv()) and (baseKey or baseMask)).toShort()
   val stepKey = RandomState.nextInt()
   val step = (stepSeed and stepKey.inv() or (stepSeed.inv() and stepKey)).toShort()
   val listenerChars = IntArray(25)
   val listenerCursor = StringCursor("")
   var listenerIndex = 0
   // Each character's offset gets the key added, since (key and offset) + (offset or key) equals
   // key + offset, and is mapped back through its CharacterSet; the carry loop then raises
   // listenerIndex by one, with room for 25 characters.
   while (listenerCursor.hasNext()) {
      val code = listenerCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      val offset = charSet.offsetOf(code)
      val key = listenerIndex * step xor base.toInt()
      listenerChars[listenerIndex] = charSet.toChar((key and offset) + (offset or key))
      var carry = 1
      while (carry != 0) {
         val sum = listenerIndex xor carry
         carry = (listenerIndex and carry) shl 1
         listenerIndex = sum
      }
   }
   parameterTypes[3] = Class.forName(String(listenerChars, 0, listenerIndex))
   val argumentSeed = RandomSource.getCachedInt()
   // The array size is argumentSeed xor 0xc33960a7 and must cover every index written below, two
   // of which are also computed at run time.
   val invokeArgs = arrayOfNulls<Any>((argumentSeed.inv() or 0x3cc69f58) and (0xc33960a7.toInt() or argumentSeed))
   // Slot 0 and the StateRegisters-indexed slot both hold 1; hookClass goes in the slot indexed
   // from MersenneTwister.
   invokeArgs[0] = one
   invokeArgs[1] = hookFlags
   invokeArgs[StateRegisters.computeSeed() xor 0x1e2256c2] = one
   invokeArgs[MersenneTwister.nextInt() xor 0x6c2c6fd7] = hookClass
   val nameSeed = StateRegisters.computeSeed()
   val nameMask = (nameSeed.inv() or 0x1e2227f3) and (0xe1ddd80c.toInt() or nameSeed)
   val nameKey = RandomState.nextInt()
   val nameBase = ((nameMask.inv() or nameKey.inv()) and (nameKey or nameMask)).toShort()
   val nameStepSeed = RandomState.nextInt()
   val nameStep = (nameStepSeed.inv() and 0x2173.inv() or (0x2173 and nameStepSeed)).toShort()
   val methodNameChars = IntArray(1)
   val methodNameCursor = StringCursor("")
   var methodNameIndex = 0
   while (methodNameCursor.hasNext()) {
      val code = methodNameCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      val offset = charSet.offsetOf(code)
      val keys = KeyTable.label
      val key = keys[methodNameIndex % keys.size].toInt()
      // sum starts at 2 * nameBase and the carry loop adds methodNameIndex * nameStep; the
      // character becomes offset plus (sum xor key), where key cycles through KeyTable.label by
      // position.
      var sum = nameBase + nameBase
      var carry = methodNameIndex * nameStep
      while (carry != 0) {
         val bits = sum xor carry
         carry = (sum and carry) shl 1
         sum = bits
      }
      methodNameChars[methodNameIndex] = charSet.toChar((sum.inv() and key or (key.inv() and sum)) + offset)
      // (i or 1) + (i and 1) equals i + 1: 2 gives 3 + 0 = 3 and 3 gives 3 + 1 = 4.
      methodNameIndex = (methodNameIndex or 1) + (methodNameIndex and 1)
   }
   // Only registryClass's own declared methods are searched, so any mismatch in the four parameter
   // types throws NoSuchMethodException.
   val registerMethod = registryClass.getDeclaredMethod(String(methodNameChars, 0, methodNameIndex), *parameterTypes)
   val result: Any? = try {
      registerMethod.isAccessible = true
      // A null receiver invokes it as a static method; InvocationTargetException is unwrapped so
      // callers see the method's own exception.
      registerMethod.invoke(null, *invokeArgs)
   } catch (e: InvocationTargetException) {
      throw e.cause!!
   }
   // The registration result must be a Boolean; it is forwarded as the third argument of the
   // target call.
   val registered = result as Boolean
   val textArgument = DiagnosticHelper.decodeWithKey("", (EntropySource.nextSecureInt() xor 0xffff92a6.toInt()).toShort())
   val keyShift = (RandomSource2.nextInt2() xor 0x7c85).toShort()
   val nameArgumentChars = IntArray(1)
   val nameArgumentCursor = StringCursor("")
   var nameArgumentIndex = 0
   while (nameArgumentCursor.hasNext()) {
      val code = nameArgumentCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      var offset = charSet.offsetOf(code)
      val keys = KeyTable.label
      val key = keys[nameArgumentIndex % keys.size].toInt()
      // The loop doubles keyShift, so each character becomes offset + (key xor (2 * keyShift +
      // index)), with key taken from KeyTable.label by position.
      var carry = keyShift.toInt()
      var doubled = carry
      while (carry != 0) {
         val bits = doubled xor carry
         carry = (carry and doubled) shl 1
         doubled = bits
      }
      val shifted = doubled + nameArgumentIndex
      var sum = key.inv() and shifted or (shifted.inv() and key)
      while (offset != 0) {
         val bits = sum xor offset
         offset = (offset and sum) shl 1
         sum = bits
      }
      nameArgumentChars[nameArgumentIndex] = charSet.toChar(sum)
      nameArgumentIndex = (nameArgumentIndex or 1) + (nameArgumentIndex and 1)
   }
   val nameArgument = String(nameArgumentChars, 0, nameArgumentIndex)
   val offsetSeed = RandomSource.getCachedInt()
   val targetOffset = (offsetSeed.inv() and 0x1316 or (0x1316.inv() and offsetSeed)).toShort()
   val targetStepSeed = RandomSource.getCachedInt()
   val targetStep = ((targetStepSeed.inv() or 0xffff8317.toInt()) and (targetStepSeed or 0x7ce8)).toShort()
   val targetClassChars = IntArray(25)
   val targetClassCursor = StringCursor("")
   var targetClassIndex = 0
   while (targetClassCursor.hasNext()) {
      val code = targetClassCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      val offset = charSet.offsetOf(code)
      val keys = KeyTable.label
      val key = keys[targetClassIndex % keys.size].toInt()
      // mix is index * targetStep + targetOffset, and the character is offset minus (key xor mix);
      // room is left for 25 characters.
      val mix = targetClassIndex * targetStep + targetOffset
      targetClassChars[targetClassIndex] = charSet.toChar(offset - ((key.inv() or mix.inv()) and (key or mix)))
      var carry = 1
      while (carry != 0) {
         val sum = targetClassIndex xor carry
         carry = (targetClassIndex and carry) shl 1
         targetClassIndex = sum
      }
   }
   val targetClass: Class<*> = Class.forName(String(targetClassChars, 0, targetClassIndex))
   // The target method takes three parameters: a class decoded by TxStateHelper, a class decoded
   // from typeCursor, and primitive boolean.
   val targetParameterTypes = arrayOfNulls<Class<*>>(3)
   targetParameterTypes[0] = Class.forName(
      TxStateHelper.decodeString("", (SeedTable.getCachedInt() xor 0x3673).toShort())
   )
   val typeOffset = (RandomState.nextInt() xor 0xffffbfdd.toInt()).toShort()
   val typeSeed = RandomState.nextInt()
   val typeShift = ((typeSeed.inv() or 0x2448) and (typeSeed or 0xffffdbb7.toInt())).toShort()
   val typeChars = IntArray(16)
   val typeCursor = StringCursor("")
   var typeIndex = 0
   while (typeCursor.hasNext()) {
      val code = typeCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      // Each type character is offset - (typeOffset + position) - typeShift, with room for 16
      // characters.
      typeChars[typeIndex] = charSet.toChar(charSet.offsetOf(code) - (typeOffset + typeIndex) - typeShift)
      typeIndex++
   }
   targetParameterTypes[1] = Class.forName(String(typeChars, 0, typeIndex))
   targetParameterTypes[2] = Boolean::class.javaPrimitiveType
   // Arguments follow the parameter order: the decoded text, the decoded name, then the
   // registration result.
   val targetArguments = arrayOf<Any?>(textArgument, nameArgument, registered)
   val methodSeed = EntropySource.nextSecureInt()
   val methodShift = ((methodSeed.inv() or 0x6bfd) and (methodSeed or 0xffff9402.toInt())).toShort()
   val targetMethodChars = IntArray(1)
   val targetMethodCursor = StringCursor("")
   var targetMethodIndex = 0
   while (targetMethodCursor.hasNext()) {
      val code = targetMethodCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      // Each character is offset - (methodShift + position), so with methodShift 5 the character
      // at position 2 moves down by 7.
      targetMethodChars[targetMethodIndex] = charSet.toChar(charSet.offsetOf(code) - (methodShift + targetMethodIndex))
      targetMethodIndex++
   }
   val targetMethod = targetClass.getDeclaredMethod(String(targetMethodChars, 0, targetMethodIndex), *targetParameterTypes)
   try {
      targetMethod.isAccessible = true
      // Static invocation; the return value is discarded and wrapped exceptions are rethrown as
      // their cause.
      targetMethod.invoke(null, *targetArguments)
   } catch (e: InvocationTargetException) {
      throw e.cause!!
   }
}

/**
 * Shifts each character's CharacterSet offset down by (index * p2) xor p1; with p1 = 3 and p2 = 4,
 * position 0 moves by 3 and position 1 by 4 xor 3 = 7.
 */
inline fun decodeWithOffsets(encoded: String, p1: Short, p2: Short): String {
   val chars = IntArray(encoded.length)
   val cursor = StringCursor(encoded)
   var index = 0

   while (cursor.hasNext()) {
      val code = cursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      val offset = charSet.offsetOf(code)
      val step = index * p2
      chars[index] = charSet.toChar(offset - ((step.inv() or p1.toInt().inv()) and (step or p1.toInt())))
      index = (index or 1) + (index and 1)
   }

   return String(chars, 0, index)
}

// Writes this stream as a single zip entry whose name and time are set reflectively; this stream is always closed.
@Throws(Throwable::class)
fun InputStream.writeZip(outputPath: File) {
   // The entry time is taken in seconds before any work and is later passed to the reflectively
   // found setter as a long.
   val timestamp = System.currentTimeMillis() / 1000L
   val zipStream: ZipOutputStream
   try {
      // If opening the output fails, this stream is closed before rethrowing, because fail cannot
      // run until zipStream exists.
      zipStream = ZipOutputStream(BufferedOutputStream(FileOutputStream(outputPath)))
   } catch (e: Throwable) {
      EnvironmentChecker.closeQuietly(this)
      throw e
   }

   // Closes the zip and this stream, then rethrows; an error from closing the zip takes precedence.
   fun fail(error: Throwable): Nothing {
      var thrown = error
      try {
         zipStream.close()
      } catch (closeError: Throwable) {
         thrown = closeError
      }
      EnvironmentChecker.closeQuietly(this)
      throw thrown
   }

   // Each decode parameter is a runtime seed xored with a constant, since (~s and K) or (~K and s)
   // equals s xor K.
   val firstSeed = MersenneTwister.nextInt()
   val secondSeed = MersenneTwister.nextInt()
   val entryName = decodeWithOffsets(
      "",
      (firstSeed.inv() and 0x67e6 or (0x67e6.inv() and firstSeed)).toShort(),
      (secondSeed.inv() and 0x786c or (0x786c.inv() and secondSeed)).toShort()
   )
   val entryClassShift = (RandomSource.getCachedInt() xor 0x5604).toShort()
   val entryClassChars = IntArray(22)
   val entryClassCursor = StringCursor("")
   var entryClassIndex = 0
   while (entryClassCursor.hasNext()) {
      val code = entryClassCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      // Each character is offset - (entryClassShift xor position); the resulting class must offer
      // a constructor that takes the decoded string class and yields a ZipEntry.
      entryClassChars[entryClassIndex] = charSet.toChar(charSet.offsetOf(code) - (entryClassShift.toInt() xor entryClassIndex))
      entryClassIndex++
   }
   val entryClassName = String(entryClassChars, 0, entryClassIndex)
   val entryClass: Class<*> = try {
      Class.forName(entryClassName)
   } catch (e: Throwable) {
      fail(e)
   }

   val stringSeed = SeedTable.getCachedInt()
   val stringShift = ((stringSeed.inv() or 0xffffbede.toInt()) and (stringSeed or 0x4121)).toShort()
   val stringClassChars = IntArray(16)
   val stringClassCursor = StringCursor("")
   var stringClassIndex = 0
   while (stringClassCursor.hasNext()) {
      val code = stringClassCursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      val offset = charSet.offsetOf(code)
      // sum is stringShift + position, and (sum and offset) + (offset or sum) equals sum + offset,
      // so position 2 with stringShift 10 adds 12.
      var sum = stringShift.toInt()
      var carry = stringClassIndex
      while (carry != 0) {
         val bits = sum xor carry
         carry = (carry and sum) shl 1
         sum = bits
      }
      stringClassChars[stringClassIndex] = charSet.toChar((sum and offset) + (offset or sum))
      var increment = 1
      while (increment != 0) {
         val bits = stringClassIndex xor increment
         increment = (stringClassIndex and increment) shl 1
         stringClassIndex = bits
      }
   }
   val stringClassName = String(stringClassChars, 0, stringClassIndex)

   val entry: ZipEntry = try {
      // The constructor receives entryName; a result that is not a ZipEntry makes the cast throw,
      // and every failure here is routed through fail.
      val entryConstructor = entryClass.getConstructor(Class.forName(stringClassName))
      val created: Any? = try {
         entryConstructor.isAccessible = true
         entryConstructor.newInstance(entryName)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }
      created as ZipEntry
   } catch (e: Throwable) {
      fail(e)
   }

   val setterSeed = StateRegisters.computeSeed()
   val setterClassName = ShiftDecoder.decode(
      "",
      ((setterSeed.inv() or 0xffff87c0.toInt()) and (setterSeed or 0x783f)).toShort(),
      (StateRegisters.computeSeed() xor 0x3e6b).toShort()
   )
   val setterClass: Class<*> = try {
      Class.forName(setterClassName)
   } catch (e: Throwable) {
      fail(e)
   }

   val setterNameSeed = EntropySource.nextSecureInt()
   // The setter is looked up as a public method taking a primitive long and is invoked on the new
   // entry with timestamp.
   val setterName = KeyTable.decodeString("", (setterNameSeed.inv() and 0x684.inv() or (0x684 and setterNameSeed)).toShort())
   try {
      val setter = setterClass.getMethod(setterName, java.lang.Long.TYPE)
      try {
         setter.isAccessible = true
         setter.invoke(entry, timestamp)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }
      zipStream.putNextEntry(entry)
      // Copies in 16 KiB chunks until read returns -1; an empty stream yields an entry with no
      // data.
      val buffer = ByteArray(16384)
      while (true) {
         val read = this.read(buffer)
         if (read == -1) break
         zipStream.write(buffer, 0, read)
      }
      zipStream.closeEntry()
   } catch (e: Throwable) {
      fail(e)
   }

   // On success the zip is closed first so its entry data is finished, then this stream; if
   // closing the zip throws, this stream is still closed before rethrowing.
   try {
      zipStream.close()
   } catch (e: Throwable) {
      EnvironmentChecker.closeQuietly(this)
      throw e
   }

   EnvironmentChecker.closeQuietly(this)
}

@Throws(PersistenceException::class)
internal fun TxControllerCacheEntity.toControllerCache(clientCommands: List<TxClientCommandEntity>): G6TxControllerCache {
   // Each stored command is rebuilt from its opcode name; only StartSession, StopSession and
   // Calibration are handled, and any other name throws PersistenceException before the cache is
   // built.
   val userCommands = clientCommands.map { commandEntity ->
      when (TxOpcode.valueOf(commandEntity.txOpcodeName)) {
         TxOpcode.StartSession -> {
            // StartSession needs a non-null sensorCode, otherwise the !! throws
            // NullPointerException.
            UserCommand.StartSensor(commandEntity.timestamp, null, commandEntity.sensorCode!!)
         }

         TxOpcode.StopSession -> {
            UserCommand.StopSensor(commandEntity.timestamp)
         }

         TxOpcode.Calibration -> {
            // A missing meter value becomes 0u rather than failing.
            val meterValue = commandEntity.meterValue?.toUInt() ?: 0u
            UserCommand.CalibrateCommand(commandEntity.timestamp, meterValue)
         }

         else -> {
            val txOpcodeName = commandEntity.txOpcodeName
            val messageShift = (ValueCache.getValue() xor 0x6b3d).toShort()
            val messageChars = IntArray(32)
            val messageCursor = StringCursor("")
            var messageIndex = 0
            while (messageCursor.hasNext()) {
               val code = messageCursor.nextChar()
               val charSet = CharacterSet.forValue(code)
               val offset = charSet.offsetOf(code)
               val doubled = messageShift + messageShift
               // Message characters are offset - (2 * messageShift + position), since (d and i) +
               // (d or i) equals d + i; the opcode name is appended to the decoded prefix.
               messageChars[messageIndex] = charSet.toChar(offset - ((doubled and messageIndex) + (doubled or messageIndex)))
               var carry = 1
               while (carry != 0) {
                  val sum = messageIndex xor carry
                  carry = (messageIndex and carry) shl 1
                  messageIndex = sum
               }
            }
            throw PersistenceException(String(messageChars, 0, messageIndex) + txOpcodeName)
         }
      }
   }

   // Static info is built only when firmwareVersion is present, and then each of the other static
   // fields must be non-null too, or a !! throws.
   val staticData: G6StaticInfo? = if (firmwareVersion != null) {
      G6StaticInfo(
         firmwareVersion!!,
         softwareNumber!!.toUInt(),
         maxRuntime!!.toUInt(),
         maxStorage!!.toUInt(),
         storageTime!!.toUInt(),
         sessionLength!!.toUInt(),
         warmUpLength!!.toUInt(),
         apiVersion!!.toUInt()
      )
   } else {
      null
   }

   val appKeyMetadata: AppKeyMetadata? = if (appKey != null) {
      // A present appKey with a null appKeyExpiration throws on the !!.
      AppKeyMetadata(appKey!!, appKeyExpiration!!)
   } else {
      null
   }

   val cachedTxId = txId
   val cachedTimeOffset = timeOffset?.toUInt()
   val cachedLastBatteryInfoDownloadTime = lastBatteryInfoDownloadTime
   // egvList is copied into a new mutable list, so later changes to the cache do not touch the
   // entity's list; null stays null.
   val cachedEgvList = egvList?.toMutableList()
   val cachedBackfillTxEndTime = backfillTxEndTime?.toUInt()
   val encryptionInfoDownloaded = isEncryptionInfoDownloaded
   val manifestInfoDownloaded = isManifestInfoDownloaded
   // sessionStartTime and lastPrivateDataDownloadTxTime are converted to UInt without null
   // handling.
   val cachedSessionStartTime = sessionStartTime.toUInt()
   val cachedLastPrivateDataDownloadTxTime = lastPrivateDataDownloadTxTime.toUInt()
   val cachedG6BleDevice = g6BleDevice
   // Arguments are positional up to the named g6BleDevice, so their order must match the
   // G6TxControllerCache constructor.
   return G6TxControllerCache(
      cachedTxId,
      cachedTimeOffset,
      cachedSessionStartTime,
      cachedLastBatteryInfoDownloadTime,
      staticData,
      appKeyMetadata,
      userCommands,
      cachedEgvList,
      cachedBackfillTxEndTime,
      encryptionInfoDownloaded,
      manifestInfoDownloaded,
      cachedLastPrivateDataDownloadTxTime,
      g6BleDevice = cachedG6BleDevice
   )
}

/**
 * Picks a branch from id modulo (ValueCache.getValue() xor 0xdaf37513): remainder 1 returns the
 * alert for an identifier at DefaultInactive status, remainder 4 builds the enabled-alert map, and
 * any other remainder returns null. Kotlin's % keeps the dividend's sign, so a negative id reaches
 * neither branch, and a zero divisor throws ArithmeticException.
 */
fun dispatch(id: Int, vararg args: Any?): Any? {
   val selector = id % (ValueCache.getValue() xor 0xdaf37513.toInt())
   val result: Any?
   if (selector != 1) {
      if (selector != 4) {
         return null
      }
      val alertSettings = args[0] as AlertSettings
      val enabledAlerts = HashMap<Alert, List<*>>()
      result = enabledAlerts

      for (identifier in AlertIdentifier.allAlertIdentifiers) {
         // Each identifier is resolved through getAlert, which re-enters dispatch with its own id;
         // an entry is added only when the platform flag is set and the lookup is non-null, each
         // maps to an empty list, and equal alerts share one key.
         val alert: Alert? = getAlert(identifier)
         if (alertSettings.getAlertAttributes(identifier).isPlatformEnabled && alert != null) {
            enabledAlerts[alert] = emptyList<Any>()
         }
      }
   } else {
      result = getAlertForStatus(args[0] as AlertIdentifier, AlertStatus.Inactive.DefaultInactive)
   }

   return result
}

/**
 * Shifts each character's CharacterSet offset up by key + index; with key 3, position 2 and offset
 * 10 give 15, and the output is never longer than the input.
 */
fun decodeWithIndexOffset(encoded: String, key: Short): String {
   val chars = IntArray(encoded.length)
   val cursor = StringCursor(encoded)
   var index = 0

   while (cursor.hasNext()) {
      val code = cursor.nextChar()
      val charSet = CharacterSet.forValue(code)
      val offset = charSet.offsetOf(code)
      val shift = key + index
      chars[index] = charSet.toChar((shift and offset) + (offset or shift))
      index++
   }

   return String(chars, 0, index)
}
