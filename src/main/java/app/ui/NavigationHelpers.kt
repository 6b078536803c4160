/*
 * Extension functions on PenManager3: one fetches the time provider from InjectedValues, and the
 * rest forward connect, disconnect and attach calls, supplying false and null as defaults.
 */
package app.ui

import android.app.Activity
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider

fun PenManager3.getTimeProvider(): ITimeProvider = InjectedValues.get(ITimeProvider::class)

suspend fun PenManager3.connect(
  arg0: PenProfile2,
  arg1: Boolean = false,
  arg2: Double,
): Any? = this.connect(arg0, arg1, arg2)

suspend fun PenManager3.disconnect(
  arg0: PenProfile2,
  arg1: Boolean = false,
  arg2: Double,
): Any? = this.disconnect(arg0, arg1, arg2)

fun PenManager3.attachToActivity(arg0: Activity? = null) = attach(arg0)
