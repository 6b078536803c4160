/*
 * Declares an audio-control contract covering ringer mode, per-stream volume reads and writes,
 * audio focus requests and releases, output device listing, and playback callbacks, all in Android
 * media types. dispatch takes a numeric code and varargs and returns an untyped result, so every
 * caller must cast what it gets back.
 */
package com.fendaria.phoenix.system.audiomanager

import app.ui.GeneratedMarker

@GeneratedMarker
 interface IAudioManager {
	val isVolumeFixed: kotlin.Boolean
	val audioPort: kotlin.String
	var ringerMode: kotlin.Int
	fun abandonAudioFocus(focusRequest: android.media.AudioFocusRequest): kotlin.Int
	fun adjustStreamVolume(streamType: kotlin.Int, direction: kotlin.Int, flags: kotlin.Int)
	fun getDevices(flags: kotlin.Int): kotlin.Array<android.media.AudioDeviceInfo>
	fun getStreamMaxVolume(streamType: kotlin.Int): kotlin.Int
	fun getStreamVolume(streamType: kotlin.Int): kotlin.Int
	val streamVolume: kotlin.Double
	fun mode(): kotlin.Int
	fun registerAudioPlaybackCallback(callback: android.media.AudioManager.AudioPlaybackCallback, handler: android.os.Handler)
	fun requestAudioFocus(focusRequest: android.media.AudioFocusRequest): kotlin.Int
	fun setStreamVolume(streamType: kotlin.Int, index: kotlin.Int, flags: kotlin.Int)
	/**
	 * Unregistering takes only the callback, not the Handler passed when it was registered.
	 */
	fun unRegisterAudioPlaybackCallback(callback: android.media.AudioManager.AudioPlaybackCallback)
	fun dispatch(code: Int, vararg args: Any?): Any?
}
