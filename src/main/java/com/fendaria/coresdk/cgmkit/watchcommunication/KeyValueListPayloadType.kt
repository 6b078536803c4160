/*
 * Gives Gson the full generic type of a watch payload carrying a KeyValue list, which type erasure
 * would otherwise lose.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.watchcommunication.models.GenericWatchPayload
import com.google.gson.reflect.TypeToken

class KeyValueListPayloadType: TypeToken<GenericWatchPayload<List<KeyValue>>>()
