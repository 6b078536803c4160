/*
 * Gives Gson the full generic type of a watch payload carrying a SettingsEnvelope list;
 * subclassing TypeToken keeps the nested type arguments past erasure.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SettingsEnvelope
import com.fendaria.coresdk.cgmkit.watchcommunication.models.GenericWatchPayload
import com.google.gson.reflect.TypeToken

class SettingsEnvelopeListPayloadType: TypeToken<GenericWatchPayload<List<SettingsEnvelope>>>()
