package com.fendaria.appco.dextherapeutics.dexpens.models

import app.ui.CustomerMessageMarker
import app.ui.KeySeed
import app.ui.MarkerInterface1
import app.ui.MarkerInterface2
import app.ui.PhotoPickerCallbacks
import app.ui.StringDecoder
import app.ui.UiMarker

/** The pen state "SMBG without out-of-bounds" (MainActivityViewModel counts it among the reduced-permission errors). */
object SmBgWithNoOOB : PenState(
    StringDecoder.decode(
        "",
        (KeySeed.value() xor 0x1551).toShort(),
        (KeySeed.value() xor 0x13cc).toShort()
    )
),
    MarkerInterface1,
    PhotoPickerCallbacks,
    MarkerInterface2,
    UiMarker,
    CustomerMessageMarker
