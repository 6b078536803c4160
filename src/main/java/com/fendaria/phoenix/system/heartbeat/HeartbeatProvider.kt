/*
 * Schedules, refreshes and cancels a one-shot wake-up alarm that broadcasts to HeartbeatReceiver.
 * The public methods and the property getter each forward a fixed code to dispatchCase. Its
 * branches either probe for and cancel the pending broadcast, set the alarm five minutes ahead, or
 * return the lazily injected helpers. Every PendingIntent lookup uses the same receiver intent and
 * request code, so all of them address one alarm slot. A refresh cancels first and re-arms only
 * when the Bluetooth permission helper reports that it sent no permission event.
 */
package com.fendaria.phoenix.system.heartbeat

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.fendaria.phoenix.system.ISystemManagerProvider

import app.ui.CodePointIterator
import app.ui.GeneratedMarker
import app.ui.LazyInjector
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider4
import app.ui.SeedSource2
import app.ui.CharDecoder2
import app.ui.StringDecoder11
import app.ui.StringDecoder16
import app.ui.StringDecoderC

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@GeneratedMarker
 class HeartbeatProvider constructor(context: Context, systemManagerProvider: ISystemManagerProvider) {
	private val context: Context = context
	val bluetoothPermissionUtils: BluetoothPermissionsUtils
		get() = dispatchCase(551076) as BluetoothPermissionsUtils
	
	private fun getGpsUtils(): GpsUtils? {
		return dispatchCase(1040917) as GpsUtils?
	}
	
	private val systemManagerProvider: ISystemManagerProvider = systemManagerProvider
	fun cancelHeartbeatAlarmIfPending() {
		dispatchCase(661285)
	}
	
	fun refreshHeartbeatTimer() {
		dispatchCase(734762)
	}
	
	fun setHeartbeatAlarm() {
		dispatchCase(404121)
	}
	
	private val bluetoothPermissionUtilsLazy: Lazy<BluetoothPermissionsUtils> = LazyInjector.inject(BluetoothPermissionsUtils::class.java)
	private val gpsUtilsLazy: Lazy<GpsUtils> = LazyInjector.inject(GpsUtils::class.java)
	companion object {
		// This request code is shared by every PendingIntent lookup here. If one lookup used a
		// different value, the cancel probe would miss the alarm that the set branch scheduled.
		const val HEART_BEAT_PROVIDER_ALARM_INDEX: Int = 512
		@JvmField
		val TAG: String = run {
			val seed = SeedProvider.seed()
			val seed2 = SeedProvider.seed()
			StringDecoder11.decode("", (seed xor 0x6f1f).toShort(), (seed2 xor 0x44f4).toShort())
		}
	}

	// Selects the member by code; the divisor depends on a runtime seed.
	private fun dispatchCase(code: Int, vararg args: Any?): Any? {
		var result: Any? = null
		// Any code that matches no branch returns null.
		when (code % (0xbe4e639f.toInt() xor SeedProvider.seed())) {
			1 -> {
				val intent = Intent(context, HeartbeatReceiver::class.java)
				// FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent, so
				// isPending is true only when a matching broadcast already exists.
				val isPending = PendingIntent.getBroadcast(context, HEART_BEAT_PROVIDER_ALARM_INDEX, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) != null
				// The decoded text is built but not used further.
				val builder = StringBuilder()
				val key = (SeedSource2.seed() xor 0x6f3c).toShort().toInt()
				val decoded = IntArray("".length)
				val iterator = CodePointIterator("")
				var index = 0
				while (iterator.hasNext()) {
					val codePoint = iterator.next()
					val decoder = CharDecoder2.of(codePoint)
					decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (3 * key + index))
					index++
				}
				builder.append(String(decoded, 0, index)).append(isPending).toString()
				StringDecoder16.decode("", (SeedProvider2.seed() xor 0x411e).toShort(), (SeedProvider2.seed() xor 0x1764).toShort())
				if (isPending) {
					// The AlarmManager entry is cancelled first so no delivery stays queued. The
					// PendingIntent itself is cancelled next, so a later NO_CREATE probe reports
					// nothing pending.
					val broadcast = PendingIntent.getBroadcast(context, HEART_BEAT_PROVIDER_ALARM_INDEX, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
					if (broadcast != null) {
						systemManagerProvider.alarmManager().cancel(broadcast)
						broadcast.cancel()
					}
				}
			}
			2 -> {
				cancelHeartbeatAlarmIfPending()
				// When a permission event is sent, rescheduling is skipped, and no alarm remains
				// after the cancel above.
				if (!bluetoothPermissionUtilsLazy.value.sendPermissionEventIfNeeded()) {
					setHeartbeatAlarm()
				}
			}
			3 -> {
				val intent = Intent(context, HeartbeatReceiver::class.java)
				// FLAG_CANCEL_CURRENT replaces any existing matching PendingIntent with a fresh
				// one before scheduling.
				val broadcast = PendingIntent.getBroadcast(context, HEART_BEAT_PROVIDER_ALARM_INDEX, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
				// The target is now plus 300000 ms in epoch millis, matching RTC_WAKEUP. For
				// example, a current time of 1000000 gives 1300000.
				val time = Calendar.getInstance().time.time + TimeUnit.MINUTES.toMillis(5L)
				val date = Date(time)
				// The decoded text is built but not used further.
				val builder = StringBuilder()
				val key = (SeedSource2.seed() xor 0x2824).toShort().toInt()
				val decoded = IntArray("".length)
				val iterator = CodePointIterator("")
				var index = 0
				while (iterator.hasNext()) {
					val codePoint = iterator.next()
					val decoder = CharDecoder2.of(codePoint)
					decoded[index] = decoder.fromValue((key xor index) + decoder.toValue(codePoint))
					index++
				}
				builder.append(String(decoded, 0, index)).append(date).toString()
				StringDecoderC.decode("", (SeedProvider4.seed() xor 0x3ee6).toShort())
				val manager = systemManagerProvider.alarmManager()
				// Without exact-alarm permission nothing is scheduled, and no inexact fallback is
				// tried.
				if (manager.canScheduleExactAlarms()) {
					manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, broadcast)
				}
			}
			// Only these two branches produce a non-null result. The three alarm branches return
			// null.
			6 -> result = bluetoothPermissionUtilsLazy.value
			7 -> result = gpsUtilsLazy.value
			else -> return null
		}
		return result
	}

	/**
	 * Callers can pass any code straight through to dispatchCase, together with its varargs.
	 */
	fun dispatch(code: Int, vararg args: Any?): Any? {
		return dispatchCase(code, *args)
	}
	
}
