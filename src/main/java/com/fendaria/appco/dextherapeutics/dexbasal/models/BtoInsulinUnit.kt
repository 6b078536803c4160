package com.fendaria.appco.dextherapeutics.dexbasal.models

enum class BtoInsulinUnit {
    UNITS
}
