/*
 * Creates alarm-backed scheduled events that fire a broadcast to a given receiver. The companion's
 * create builds one shared factory holding the receiver and an AlarmManager obtained through a
 * reflective call on the app context, and instance and buildEvent refuse to work until that has
 * happened. Each built event keeps its identifier and duration. Its schedule wraps an explicit
 * broadcast Intent in a PendingIntent and sets an exact wake-up alarm, and its cancel removes that
 * alarm. Every public member goes through a dispatch method that picks a branch from the remainder
 * of an integer selector.
 */
package com.fendaria.coresdk.cgmkit.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.systemservice.IScheduledEvent
import com.fendaria.coresdk.cgmkit.systemservice.ScheduledEventIdentifier
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SeedCounter
import com.fendaria.sdkutils.reflect.SeedRegister
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import java.lang.reflect.InvocationTargetException

/**
 * Only the instance stored by the companion's create gets a receiver and alarm manager, so
 * factories made any other way lack both.
 */
class AlarmManagerEventFactory {

    private val context: Context
        get() = dispatch(174143) as Context
    /**
     * Set once in create. Schedule dereferences it with !!, so it must be non-null before any
     * event is scheduled.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Null when the reflective call in create returns something that is not an AlarmManager. In
     * that case schedule and cancel skip the alarm calls without raising an error.
     */
    private var alarmManager: AlarmManager? = null

    private val timeProvider: ITimeProvider
        get() = dispatch(420831) as ITimeProvider

    /**
     * Returns a new event object on each call, with identifier and duration captured. Throws
     * IllegalStateException if create has not run.
     */
    fun buildEvent(identifier: ScheduledEventIdentifier, duration: Long): IScheduledEvent =
        dispatch(348265, identifier, duration) as IScheduledEvent

    // Selects the member to run from the selector value.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The divisor comes from ValueCache xor a fixed constant, so which branch a selector
        // reaches depends on that runtime value.
        when(i % (ValueCache.getValue() xor 0xDAF37513.toInt())) {
            1 -> {
                val eventIdentifier = os[0] as ScheduledEventIdentifier
                val eventDuration = os[1] as Long
                // Guards on the shared instance, not on this object, so a factory created directly
                // still passes once create has run.
                checkNotNull(internalInstance) {
                    StringDecoder.decodeTwoKey("", (SeedCounter.getSeed() xor 0x2902).toShort(), (SeedCounter.getSeed() xor 0x3A40).toShort())
                }
                return object : IScheduledEvent {

                    /**
                     * Filled only by schedule or setPendingIntent. Cancel reads it, so cancelling
                     * before schedule does nothing.
                     */
                    private var pendingIntentValue: PendingIntent? = null
                    /**
                     * Starts at 0 and stays 0 until schedule or the fireTimeMillis setter stores a
                     * time.
                     */
                    private var fireTimeValue: Long = 0

                    override val identifier: ScheduledEventIdentifier
                        get() = dispatchEvent(156441) as ScheduledEventIdentifier

                    fun setPendingIntent(pendingIntent: PendingIntent?) {dispatchEvent(474027, pendingIntent)}

                    override val pendingIntent: PendingIntent?
                        get() = dispatchEvent(451813) as PendingIntent?

                    override val duration: Long
                        get() = dispatchEvent(20835) as Long

                    override var fireTimeMillis: Long
                        get() = dispatchEvent(388545) as Long
                        set(fireTimeMillis) {dispatchEvent(415307, fireTimeMillis)}

                    override fun schedule() {dispatchEvent(100774)}

                    override fun cancel() {dispatchEvent(150288)}

                    /**
                     * Routes the event's getters, setters, schedule and cancel to the branches
                     * below. Branches that do not return a value fall through to return null.
                     */
                    fun dispatchEvent(i: Int, vararg os: Any?): Any? {
                        when(i % (ValueCache.getValue() xor 0xDAF37513.toInt())) {
                            1 -> pendingIntentValue = os[0] as PendingIntent?
                            341 -> {
                                val pendingIntent = this.pendingIntent
                                if (pendingIntent != null) {
                                    // Cancels the alarm but leaves the stored PendingIntent in
                                    // place, so a later cancel repeats the same call.
                                    alarmManager?.cancel(pendingIntent)
                                }
                            }
                            1487 -> return eventDuration
                            1585 -> return fireTimeValue
                            1657 -> return eventIdentifier
                            1972 -> return pendingIntentValue
                            4034 -> {
                                // Explicit Intent aimed at the receiver's own class, so the
                                // broadcast is delivered only to that component.
                                val intent = Intent(context, receiver!!::class.java)
                                intent.action = ReflectiveDispatcher.decodeAction("", (StateRegisters.computeSeed() xor 0x25BD).toShort(), (StateRegisters.computeSeed() xor 0x46CE).toShort())
                                // Every event uses request code 1 with the same target, so
                                // FLAG_CANCEL_CURRENT replaces the PendingIntent of any event
                                // scheduled earlier. This means only the most recent schedule
                                // stays live.
                                pendingIntentValue = PendingIntent.getBroadcast(context, TIMED_EVENT_ALARM_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                                // Uses the system wall clock, not timeProvider. For example, now =
                                // 1,000,000 ms and duration = 300,000 ms store a fire time of
                                // 1,300,000 ms.
                                fireTimeMillis = System.currentTimeMillis() + eventDuration
                                // When exact alarms are not permitted, nothing is set with the
                                // alarm manager, yet the PendingIntent and fire time are still
                                // stored.
                                if(alarmManager != null && alarmManager!!.canScheduleExactAlarms()){
                                    val pendingIntent = this.pendingIntent
                                    // The alarm manager is a mutable property, so Kotlin cannot
                                    // smart-cast it and it is checked again before the !! call.
                                    if (pendingIntent != null && this@AlarmManagerEventFactory.alarmManager != null) {
                                        this@AlarmManagerEventFactory.alarmManager!!.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireTimeMillis, pendingIntent)
                                    }
                                }
                            }
                            4162 -> fireTimeValue = os[0] as Long
                            else -> return null
                        }
                        return null
                    }
                }
            }
            11 -> return ContextProvider.context
            12 -> return InjectedValues.get(ITimeProvider::class)
            else -> return null
        }
    }

    companion object {
        /**
         * Shared by every event's PendingIntent, which is why a new schedule overrides the
         * previous one.
         */
        const val TIMED_EVENT_ALARM_REQUEST_CODE: Int = 1

        /**
         * Static reference that keeps the factory and its receiver alive for the life of the
         * process.
         */
        @SuppressLint("StaticFieldLeak")
        private var internalInstance: AlarmManagerEventFactory? = null

        /**
         * Throws IllegalStateException with a decoded message until create has stored the shared
         * factory.
         */
        val instance: AlarmManagerEventFactory
            get() = AlarmManagerEventFactory.dispatch(77394) as AlarmManagerEventFactory

        @JvmField
        val TIMED_EVENT_INTENT_FILTER: String = run {
            val key = (SeedTable.getSeed() xor 0x61E7).toShort()
            val codes = IntArray(22)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val charset = CharacterSet.forChar(c)
                codes[index] = charset.charAt(charset.charToCode(c) + (key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Must run before instance or buildEvent. Calling it again replaces the shared factory,
         * and events built from the old one keep their own captured references.
         */
        fun create(broadcastReceiver: BroadcastReceiver, ) {
            AlarmManagerEventFactory.dispatch(212829, broadcastReceiver, )
        }

        fun dispatch(i: Int, vararg os: Any?): Any? {
            when(i % (ValueCache.getValue() xor 0xDAF37513.toInt())) {
                1 -> {
                    // The receiver and alarm manager are set inside apply, before the new factory
                    // is published to internalInstance.
                    internalInstance = AlarmManagerEventFactory().apply {
                        receiver = os[0] as BroadcastReceiver
                        val appContext = ContextProvider.context
                        val argKey = (SeedTable.getSeed() xor 0x3D13).toShort()
                        val argCodes = IntArray(5)
                        val argCursor = StringCursor("")
                        var argLength = 0
                        while (argCursor.hasNext()) {
                            val c = argCursor.next()
                            val charset = CharacterSet.forChar(c)
                            // Reverses a shift like the one for the intent filter, subtracting
                            // 2·argKey plus the position from each character code. The result
                            // holds at most five characters.
                            argCodes[argLength] = charset.charAt(charset.charToCode(c) - (argKey + argKey + argLength))
                            argLength++
                        }
                        val args = arrayOf<Any?>(String(argCodes, 0, argLength))
                        val targetClass = Class.forName(NameDecoder.decode("", (ValueCache.getValue() xor 0x12D4).toShort(), (ValueCache.getValue() xor 0x38B3).toShort()))
                        val parameterTypes = arrayOf<Class<*>?>(Class.forName(StringDecoder.decode("", (SeedRegister.getSeed() xor 0x69BB).toShort())))
                        val offset = (SeedRegister.getSeed() xor 0x630C).toShort()
                        val shift = (SeedRegister.getSeed() xor 0x17A0).toShort()
                        val nameCodes = IntArray(16)
                        val nameCursor = StringCursor("")
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val c = nameCursor.next()
                            val charset = CharacterSet.forChar(c)
                            // Each code is shifted down by offset plus its position and then up by
                            // shift. At position 3, for instance, the net change is shift − offset
                            // − 3.
                            nameCodes[nameLength] = charset.charAt(charset.charToCode(c) - (offset + nameLength) + shift)
                            nameLength++
                        }
                        // Invokes an encoded method on the context reflectively.
                        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
                        val result = try {
                            method.isAccessible = true
                            method.invoke(appContext, *args)
                        } catch (e: InvocationTargetException) {
                            // Rethrows the exception raised by the invoked method itself rather
                            // than the reflection wrapper.
                            throw e.cause!!
                        }
                        // A safe cast, so a result of any other type leaves alarmManager null
                        // instead of throwing.
                        alarmManager = result as? AlarmManager
                    }
                }
                // Backs the instance getter and fails with IllegalStateException while
                // internalInstance is still null.
                2 -> {
                    return checkNotNull(internalInstance) {
                        TextDecoder.decode("", (StateRegisters.computeSeed() xor 0x4023).toShort())
                    }
                }
                else -> return null
            }
            return null
        }
    }
}
