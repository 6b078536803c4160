/*
 * Declares a serializable class with no properties, so serializing it writes no fields.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata

import kotlinx.serialization.Serializable

@Serializable
class BulkMetadata
