/*
 * Holds optional daytime and nighttime alert settings that Gson maps from the keys daytime and
 * nighttime. A private dispatch reads or sets either field through a selector reduced modulo a
 * runtime value, and invokeMember exposes it to other code.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.sdkutils.reflect.ValueCache
import com.google.gson.annotations.SerializedName

class DayAndNightAlertSettings {
    @SerializedName("daytime")
    var daytime: SingleAlertSettings? = null
    @SerializedName("nighttime")
    var nighttime: SingleAlertSettings? = null

    // Member dispatcher; the selector is reduced modulo a key supplied at runtime.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            1 -> return this.daytime
            2 -> return this.nighttime
            3 -> {
                // Setter branches return null; a non-null argument of another type makes this cast
                // throw.
                this.daytime = os[0] as SingleAlertSettings?
                return null
            }
            4 -> {
                this.nighttime = os[0] as SingleAlertSettings?
                return null
            }
            else -> return null
        }
    }

    fun invokeMember(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
