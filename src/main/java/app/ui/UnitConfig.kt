/*
 * Pairs an enabled switch with an Mgdl value; the empty companion lets extension functions be
 * declared on it.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class UnitConfig(val enabled: Boolean, val unit: Mgdl) {

    companion object
}
