package com.fendaria.cgmfoundation.unitofmeasure

/**
 * The unit glucose values are shown in.
 */
enum class GlucoseUnits {
    MilligramsPerDeciliter,
    MillimolesPerLiter
}
