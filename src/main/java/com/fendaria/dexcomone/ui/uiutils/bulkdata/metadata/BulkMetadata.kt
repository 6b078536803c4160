package com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata

import kotlinx.serialization.properties.Properties

fun BulkMetadata.toMap(): Map<String, Any> {
   val  mapper =  Properties
   return mapper.encodeToMap(BulkMetadata.serializer(), this)
}
