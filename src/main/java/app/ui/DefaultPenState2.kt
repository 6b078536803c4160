package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState

object DefaultPenState2 : PenState(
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
