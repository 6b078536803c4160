package com.fendaria.appco.dextherapeutics.dexbasal.models

/**
 * The titration algorithm's state of the episode a recommendation belongs to, as the server sends it.
 */
enum class BtoAlgorithmEpisodeState
