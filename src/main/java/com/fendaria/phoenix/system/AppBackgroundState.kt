package com.fendaria.phoenix.system

import app.ui.GeneratedMarker

@GeneratedMarker
class AppBackgroundState(
    // Starts as true: the app is assumed to be in the background at startup
    var isInBackground: Boolean = true,
)
