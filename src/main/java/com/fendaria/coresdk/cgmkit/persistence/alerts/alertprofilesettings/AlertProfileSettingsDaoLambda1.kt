/*
 * Exposes the DAO's loadScheduleRelation as a one-argument function. invoke's argument is cast to
 * a LongSparseArray of nullable schedule records and passed with the DAO. Otherwise null is
 * returned.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import androidx.collection.LongSparseArray

import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.functions.Function1

class AlertProfileSettingsDaoLambda1(
    val dao: AlertProfileSettingsDAO_Impl
) : Function1<Any?, Any?> {
    private fun dispatch(pr: Int, vararg args: Any?): Any? {
        // Only selectors that match the runtime key run the body
        if (pr % (ValueCache.getValue() xor (-621578989)) != 2586) return null
        return AlertProfileSettingsDAO_Impl.loadScheduleRelation(
            dao,
            args[0] as LongSparseArray<AlertScheduleRecord?>
        )
    }

    override fun invoke(p0: Any?): Any? {
        return dispatch(462101, p0)
    }

    fun invokeWith(pr: Int, vararg args: Any?): Any? {
        return dispatch(pr, *args)
    }
}
