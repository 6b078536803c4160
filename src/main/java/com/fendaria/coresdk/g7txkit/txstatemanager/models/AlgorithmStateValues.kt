/*
 * Holds the session display value with flags that turn predictive readings and trend arrows on or
 * off.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv

data class AlgorithmStateValues(val showEgv: ShowEgv?, val isPredictiveEgvEnabled : Boolean, val isTrendArrowEnabled: Boolean)
