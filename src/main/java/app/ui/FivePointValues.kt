package app.ui

data class FivePointValues(val currentBgCgm: Double, val previousBgCgm1: Double, val previousBgCgm2: Double, val previousBgCgm3: Double, val previousBgCgm4: Double) :
    ScreenMarker
