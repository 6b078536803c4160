/*
 * Groups a nullable Mgdl threshold and limit, a nullable factor and a required index.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class GlucoseAlertSettings(val threshold: Mgdl?, val factor: Float?, val limit: Mgdl?, val index: Int)
