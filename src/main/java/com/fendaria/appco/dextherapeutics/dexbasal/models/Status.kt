package com.fendaria.appco.dextherapeutics.dexbasal.models

/**
 * The status of a basal titration episode.
 */
enum class Status {
    INVITED,
    INACTIVE,
    TITRATING,
    POSITIVE_TERMINATION,
    NEGATIVE_TERMINATION,
    PATIENT_STOPPED,
    HCP_STOPPED,
    TRUNCATED
}
