package com.fendaria.appco.dexanalytics.presentation.unitsconfig

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

/**
 * This class enables a client to define the measurement units that will be used.
 * @param glucoseUnit used when configuring glucose units.
 */
data class UnitsConfig(
    val glucoseUnit: GlucoseUnits,
)
