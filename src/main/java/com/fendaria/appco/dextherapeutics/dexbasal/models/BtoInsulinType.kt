package com.fendaria.appco.dextherapeutics.dexbasal.models

/**
 * The basal insulins the titration supports; INVALID stands for one it does not.
 */
enum class BtoInsulinType {
    GLARGINE_U100,
    GLARGINE_U300,
    DEGLUDEC_U100,
    INVALID
}
