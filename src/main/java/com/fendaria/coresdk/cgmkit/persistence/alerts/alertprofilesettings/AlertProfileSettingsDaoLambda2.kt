/*
 * Wraps the DAO's handleList for a list captured at construction. invoke's single argument is cast
 * to a Continuation and passed with the DAO and list, and handleList's result is returned
 * unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

class AlertProfileSettingsDaoLambda2(
    val dao: AlertProfileSettingsDAO_Impl,
    val list: List<Any?>
) : Function1<Any?, Any?> {
    private fun dispatch(pr: Int, vararg args: Any?): Any? {
        // Only selectors that match the runtime key run the body
        if (pr % (ValueCache.getValue() xor (-621578989)) != 2586) return null
        return AlertProfileSettingsDAO_Impl.handleList(
            dao,
            list,
            args[0] as Continuation<Any?>
        )
    }

    override fun invoke(p0: Any?): Any? {
        return dispatch(283132, p0)
    }

    fun invokeWith(pr: Int, vararg args: Any?): Any? {
        return dispatch(pr, *args)
    }
}
