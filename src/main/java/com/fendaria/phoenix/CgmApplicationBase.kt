/*
 * Starts the dependency-injection container, runs the inherited startup, and then uses reflection
 * to fetch the notification service and two resource strings from the application itself. It
 * builds a low-importance notification channel from those values, registers the application as a
 * process-lifecycle observer, and registers an ActivityTracker through a method found by
 * reflection. Class and method names come either from decoder calls or from loops that rebuild
 * each character from a key plus its index. Every reflective call unwraps and rethrows the
 * exception raised by its target.
 */
package com.fendaria.phoenix

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.lifecycle.ProcessLifecycleOwner
import common.AccessorNameDecoder
import app.ui.ActivityTracker
import common.ApplicationMarker
import common.ChannelIdDecoder
import common.CharCodec
import common.ClassNameDecoder
import common.CodePointIterator
import common.CommunicationModules
import common.ContextBinding
import app.ui.CoreConfigModuleKt
import common.DependencyInjection
import common.DispatchSeed
import common.FeatureModules
import app.ui.HealthSystemsScreenKt
import common.KeyTable
import app.ui.LocaleModule
import common.LookupKeyDecoder
import common.MaskSeed
import common.MemberNameDecoder
import common.MethodNameDecoder
import common.OffsetSeed
import common.ParameterTypeDecoder
import common.ShiftSeed
import app.ui.StringResources
import common.TypeNameDecoder
import java.lang.reflect.InvocationTargetException

@ApplicationMarker
abstract class CgmApplicationBase : com.fendaria.dexcomone.CgmApplicationBase() {

  override fun onCreate() {
    // setupDi runs before super.onCreate(), so the injection container already exists while the
    // inherited startup runs.
    setupDi()

    super.onCreate()

    // Look up the notification manager reflectively
    val serviceName = LookupKeyDecoder.decode("", (DispatchSeed.get() xor 0x276b).toShort())
    // This key drives the loop below. Each output character is key plus index plus the decoded
    // input code point, so with key 5, index 2 and decoded value 100 the result is 107.
    val serviceOwnerKey = (MaskSeed.get() xor 0x869).toShort()
    val serviceOwnerChars = IntArray("".length)
    val serviceOwnerIterator = CodePointIterator("")
    var serviceOwnerLength = 0
    while (serviceOwnerIterator.hasMore()) {
      val codePoint = serviceOwnerIterator.nextCodePoint()
      val codec = CharCodec.forCodePoint(codePoint)
      val decoded = codec.decode(codePoint)
      serviceOwnerChars[serviceOwnerLength] = codec.encode(serviceOwnerKey + serviceOwnerLength + decoded)
      serviceOwnerLength++
    }
    // Only the first serviceOwnerLength slots are filled, so the string is built from exactly that
    // range.
    val serviceOwnerClass = Class.forName(String(serviceOwnerChars, 0, serviceOwnerLength))
    val serviceParameterType = Class.forName(ParameterTypeDecoder.decode("", (ShiftSeed.get() xor 0x25f6).toShort()))
    val getServiceMethod = serviceOwnerClass.getMethod(
      MethodNameDecoder.decode("", (ShiftSeed.get() xor 0x5db5).toShort(), (ShiftSeed.get() xor 0x5c41).toShort()),
      serviceParameterType
    )
    val service = try {
      getServiceMethod.isAccessible = true
      // invoke uses this as the receiver, so the resolved class must be one the application
      // instance belongs to, or invoke throws IllegalArgumentException.
      getServiceMethod.invoke(this, serviceName)
    } catch (e: InvocationTargetException) {
      // Throwing the cause surfaces the exception raised by the target method itself rather than
      // the reflection wrapper.
      throw e.cause!!
    }
    // If the service is not a NotificationManager, this cast throws ClassCastException.
    val manager = service as NotificationManager

    // Resolve the channel name
    val nameResId = StringResources.notificationChannelName
    val nameOwnerKey = (ShiftSeed.get() xor 0x57f6).toShort()
    val nameOwnerOffset = (ShiftSeed.get() xor 0x1771).toShort()
    val nameOwnerChars = IntArray("".length)
    val nameOwnerIterator = CodePointIterator("")
    var nameOwnerLength = 0
    while (nameOwnerIterator.hasMore()) {
      val codePoint = nameOwnerIterator.nextCodePoint()
      val codec = CharCodec.forCodePoint(codePoint)
      val decoded = codec.decode(codePoint)
      // Same scheme as the service loop, plus a fixed offset added to every character.
      nameOwnerChars[nameOwnerLength] = codec.encode(nameOwnerKey + nameOwnerLength + decoded + nameOwnerOffset)
      nameOwnerLength++
    }
    val nameOwnerClass = Class.forName(String(nameOwnerChars, 0, nameOwnerLength))
    // Passing the primitive int type matches only an overload that takes int, and the Int resource
    // id is unboxed when invoke is called.
    val getNameMethod = nameOwnerClass.getMethod(
      AccessorNameDecoder.decode("", (ShiftSeed.get() xor 0x5e93).toShort()),
      Int::class.javaPrimitiveType
    )
    // A non-String result fails the trailing cast with ClassCastException.
    val channelName = try {
      getNameMethod.isAccessible = true
      getNameMethod.invoke(this, nameResId)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    } as String

    // Resolve the channel description
    val descriptionResId = StringResources.notificationChannelDescription
    val descriptionOwnerClass = Class.forName(
      ClassNameDecoder.decode("", (DispatchSeed.get() xor 0x2950).toShort(), (DispatchSeed.get() xor 0x7ffe).toShort())
    )
    val getDescriptionMethod = descriptionOwnerClass.getMethod(
      MemberNameDecoder.decode("", (DispatchSeed.get() xor 0x6cb0).toShort(), (DispatchSeed.get() xor 0x27d1).toShort()),
      Int::class.javaPrimitiveType
    )
    val channelDescription = try {
      getDescriptionMethod.isAccessible = true
      getDescriptionMethod.invoke(this, descriptionResId)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    } as String

    // Android keeps one channel per id, so running this on every process start updates the
    // existing channel's name and description instead of adding a duplicate.
    val channel = NotificationChannel(
      ChannelIdDecoder.decode("", (ShiftSeed.get() xor 0x6292).toShort()),
      channelName,
      NotificationManager.IMPORTANCE_LOW
    )
    channel.description = channelDescription
    // Notifications on this channel do not add a badge to the launcher icon.
    channel.setShowBadge(false)
    manager.createNotificationChannel(channel)

    // Attach life cycle listeners
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    // Register the activity tracker reflectively
    val activityTracker = ActivityTracker(this)
    val registrarKey = (DispatchSeed.get() xor 0x19ed).toShort()
    val registrarStep = (DispatchSeed.get() xor 0x647a).toShort()
    val registrarChars = IntArray("".length)
    val registrarIterator = CodePointIterator("")
    var registrarLength = 0
    while (registrarIterator.hasMore()) {
      val codePoint = registrarIterator.nextCodePoint()
      val codec = CharCodec.forCodePoint(codePoint)
      val decoded = codec.decode(codePoint)
      val shift = KeyTable.shifts[registrarLength % KeyTable.shifts.size]
      // The mask grows linearly with the index, and the shift cycles through KeyTable.shifts. For
      // example, step 2 and key 10 give mask 16 at index 3, with shifts[3 % size] used as the
      // shift.
      val mask = registrarLength * registrarStep + registrarKey
      registrarChars[registrarLength] = codec.encode(decoded - (shift.toInt() xor mask))
      registrarLength++
    }
    val registrarClass = Class.forName(String(registrarChars, 0, registrarLength))
    val trackerType = Class.forName(
      TypeNameDecoder.decode("", (MaskSeed.get() xor 0x5baf).toShort(), (MaskSeed.get() xor 0x1a9b).toShort())
    )
    val registerKey = (OffsetSeed.get() xor 0x1158).toShort()
    val registerOffset = (OffsetSeed.get() xor 0x5e25).toShort()
    val registerChars = IntArray("".length)
    val registerIterator = CodePointIterator("")
    var registerLength = 0
    while (registerIterator.hasMore()) {
      val codePoint = registerIterator.nextCodePoint()
      val codec = CharCodec.forCodePoint(codePoint)
      // Unlike the name-owner loop, this one subtracts its offset.
      registerChars[registerLength] = codec.encode(registerKey + registerLength + codec.decode(codePoint) - registerOffset)
      registerLength++
    }
    // The method is matched by its rebuilt name and by a single parameter of the tracker type.
    val registerMethod = registrarClass.getMethod(String(registerChars, 0, registerLength), trackerType)
    try {
      registerMethod.isAccessible = true
      registerMethod.invoke(this, activityTracker)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
  }

  /**
   * This is open, so subclasses can replace the module set. Whatever they do must be complete
   * before onCreate continues.
   */
  open fun setupDi() {
    // Start dependency injection with the application context and all modules
    DependencyInjection.start {
      ContextBinding.attach(this, this@CgmApplicationBase)
      // The spread operator expands every FeatureModules entry into the same argument list as the
      // fixed modules.
      modules(
        CoreConfigModuleKt.module(),
        LocaleModule.module(),
        CommunicationModules.module(),
        CommunicationModules.primaryModule,
        CommunicationModules.secondaryModule,
        *FeatureModules.all(),
        HealthSystemsScreenKt.module(),
      )
    }
  }
}
