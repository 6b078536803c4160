/*
 * Data record, marked for kotlinx serialization, holding one id that defaults to null.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class OptionalId(val id:String?=null):BaseRecord2("")
