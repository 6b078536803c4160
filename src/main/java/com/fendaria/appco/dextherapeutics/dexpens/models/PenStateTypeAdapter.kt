/*
 * Converts PenState values to and from JSON strings for Gson: reading matches a string to a listed
 * state, and writing emits the state's name.
 */
package com.fendaria.appco.dextherapeutics.dexpens.models

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import app.ui.DefaultPenState
import app.ui.MarkerAnnotation

/**
 *  Type adapts PenStates to represent them as strings
 */
@MarkerAnnotation
class PenStateTypeAdapter : TypeAdapter<PenState>() {

	override fun read(input: JsonReader?): PenState {
		val state = input?.nextString()
		// The first listed state whose name or alternate equals the string wins; an unmatched
		// string or a null reader yields DefaultPenState.
		return listOf(PenState.Paired,
					  PenState.SetupIncomplete,
					  PenState.SetupComplete,
					  PenState.Repair,
					  PenState.BatteryLow,
					  PenState.Recalled,
					  PenState.AvailableBle,
					  PenState.UnavailableBle,
					  PenState.EndOfLife,
					  PenState.UnrecoverableError
			  )
				  .firstOrNull { state == it.name || state == it.alternate } ?: DefaultPenState
	}

	override fun write(output: JsonWriter?, value: PenState?) {
		// The exception below is thrown when either value or output is null.
		value?.let {
			output?.value(it.name)
		} ?: throw JsonParseException("" + value + "")
	}
}
