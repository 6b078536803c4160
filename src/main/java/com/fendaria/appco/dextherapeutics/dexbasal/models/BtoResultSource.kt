package com.fendaria.appco.dextherapeutics.dexbasal.models

/**
 * Where a dose recommendation came from, as the server sends it.
 */
enum class BtoResultSource
