package com.fendaria.coresdk.transmitter.log

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

/** The transmitter code's default logger: it writes to the app's developer log. */
class DeveloperLogger : IDeveloperLogger by com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
