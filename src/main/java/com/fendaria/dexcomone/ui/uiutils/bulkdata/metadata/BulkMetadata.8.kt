package com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata

import java.util.UUID
import kotlinx.serialization.Serializable
import serializers.UuidSerializer

// Property names follow the element index in the serial descriptor.
@Serializable
data class BulkMetadata(
    val text0: String?,
    val text1: String?,
    val flag2: Boolean?,
    val flag3: Boolean?,
    val flag4: Boolean?,
    val intValue5: Int?,
    val intValue6: Int?,
    val text7: String?,
    val text8: String?,
    val text9: String?,
    val doubleValue10: Double?,
    val flag11: Boolean?,
    val text12: String?,
    val text13: String?,
    val text14: String?,
    val text15: String?,
    val text16: String?,
    val text17: String?,
    val text18: String?,
    val text19: String?,
    val text20: String?,
    val text21: String?,
    val text22: String?,
    val intValue23: Int?,
    val text24: String?,
    val text25: String?,
    val text26: String?,
    val doubleValue27: Double?,
    val text28: String?,
    val text29: String?,
    @Serializable(with = UuidSerializer::class)
    val uuid: UUID?,
    val text31: String?,
    val text32: String?,
    val text33: String?,
    val flag34: Boolean?,
    val text35: String?,
    val text36: String?,
    val text37: String?,
    val text38: String?,
    val text39: String?,
    val text40: String?,
    val text41: String?,
    val flag42: Boolean?,
    val text43: String?,
    val text44: String?,
    val text45: String?
)
