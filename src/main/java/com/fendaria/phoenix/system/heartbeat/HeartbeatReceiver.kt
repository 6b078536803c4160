/*
 * Receives the heartbeat alarm broadcast and re-arms the next one. onReceive forwards a fixed
 * code, with the context and intent as varargs, to dispatchCase. The re-arm branch consults the
 * Bluetooth permission helper and calls HeartbeatProvider.setHeartbeatAlarm only when no
 * permission event was sent. Collaborators are injected lazily, so none is built until a branch
 * reads it.
 */
package com.fendaria.phoenix.system.heartbeat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.GpsUtils

import app.ui.CharDecoder2
import app.ui.CodePointIterator
import app.ui.ConstantsB
import app.ui.GeneratedMarker
import app.ui.LazyInjector
import app.ui.SeedProvider
import app.ui.SeedProvider4

@GeneratedMarker
 class HeartbeatReceiver constructor() : BroadcastReceiver() {
	private fun getGpsUtils(): GpsUtils? {
		return dispatchCase(893961) as GpsUtils?
	}
	
	private val bluetoothPermissionUtilsLazy: Lazy<BluetoothPermissionsUtils> = LazyInjector.inject(BluetoothPermissionsUtils::class.java)
	private val gpsUtilsLazy: Lazy<GpsUtils> = LazyInjector.inject(GpsUtils::class.java)
	/**
	 * The provider is resolved through the injector, not constructed here, so it shares that
	 * source's instance rather than this receiver's context.
	 */
	private val heartbeatProviderLazy: Lazy<HeartbeatProvider> = LazyInjector.inject(HeartbeatProvider::class.java)
	override fun onReceive(context: Context?, intent: Intent?) {
		dispatchCase(36742, context, intent)
	}

	// Selects the member by code; the divisor depends on a runtime seed.
	private fun dispatchCase(code: Int, vararg args: Any?): Any? {
		// Only the GPS branch assigns this, so the re-arm branch returns null.
		var utils: GpsUtils? = null
		when (code % (0xbe4e639f.toInt() xor SeedProvider.seed())) {
			3 -> utils = gpsUtilsLazy.value
			4 -> {
				// The decoded texts are built but not used further.
				val key = (ConstantsB.seed() xor 0x5e0d).toShort().toInt()
				val decoded = IntArray("".length)
				val iterator = CodePointIterator("")
				var index = 0
				while (iterator.hasNext()) {
					val codePoint = iterator.next()
					val decoder = CharDecoder2.of(codePoint)
					decoded[index] = decoder.fromValue(key + index + decoder.toValue(codePoint))
					index++
				}
				String(decoded, 0, index)
				val key2 = (SeedProvider4.seed() xor 0xf55).toShort().toInt()
				val decoded2 = IntArray("".length)
				val iterator2 = CodePointIterator("")
				var index2 = 0
				while (iterator2.hasNext()) {
					val codePoint = iterator2.next()
					val decoder = CharDecoder2.of(codePoint)
					decoded2[index2] = decoder.fromValue(decoder.toValue(codePoint) - (index2 xor key2))
					index2++
				}
				String(decoded2, 0, index2)
				// The provider sets a one-shot exact alarm, so re-arming on each delivery keeps
				// the heartbeat recurring. If a permission event is sent instead, the cycle stops
				// until the alarm is set again.
				if (!bluetoothPermissionUtilsLazy.value.sendPermissionEventIfNeeded()) {
					heartbeatProviderLazy.value.setHeartbeatAlarm()
				}
			}
			else -> return null
		}
		return utils
	}
	
	/**
	 * Callers can pass any code straight through to dispatchCase, together with its varargs.
	 */
	fun dispatch(code: Int, vararg args: Any?): Any? {
		return dispatchCase(code, *args)
	}
	
}
