package hm

import kotlinx.serialization.Serializable

@Serializable
data class SleepEvent2(val id:String) :BaseRecord2("")
