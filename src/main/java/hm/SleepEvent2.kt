/*
 * Defines a serializable data record holding a string id, extending BaseRecord2.
 */
package hm

import app.ui.BaseRecord2
import kotlinx.serialization.Serializable

@Serializable
data class SleepEvent2(val id:String) :BaseRecord2("")
