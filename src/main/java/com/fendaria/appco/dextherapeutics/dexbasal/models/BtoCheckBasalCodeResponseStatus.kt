package com.fendaria.appco.dextherapeutics.dexbasal.models

/**
 * The server's answer to a basal code check.
 */
enum class BtoCheckBasalCodeResponseStatus
