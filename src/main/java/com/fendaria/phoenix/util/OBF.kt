package com.fendaria.phoenix.util

/**
 * Marker of the hidden strings of the basal therapy optimization files (`OBF("")`).
 * Like the other decoder helpers of the project it returns its input unchanged.
 */
fun OBF(value: String): String = value
