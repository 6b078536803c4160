package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo

// Callback that ignores the photo info it receives
public object PhotoInfoCallback2 : Function1<PhotoInfo, Unit> {
    public override operator fun invoke(p1: PhotoInfo) {
    }
}
