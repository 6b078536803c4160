package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

val lowLimit = Mgdl(39)
val highLimit = Mgdl(401)
