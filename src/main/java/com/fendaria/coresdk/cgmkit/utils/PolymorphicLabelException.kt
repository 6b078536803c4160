package com.fendaria.coresdk.cgmkit.utils

import com.google.gson.JsonParseException

/**
 * Json parse error for the label of a polymorphic type.
 */
data class PolymorphicLabelException(override val message: String) : JsonParseException(message)
