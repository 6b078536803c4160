/*
 * Adapts a Kotlin one-argument function to start a camera preview. The preview view and camera
 * name are fixed at construction. Each invoke passes its argument, as the Context, to
 * BarcodeScanScreenKt.startCamera.
 */
package app.ui;

import android.content.Context;

import androidx.camera.view.PreviewView;

import kotlin.jvm.functions.Function1;

public final class CameraPreviewFunction implements Function1 {
    public final String $cameraName;
    public final PreviewView $previewView;

    public CameraPreviewFunction(PreviewView previewView, String str) {
        this.$previewView = previewView;
        this.$cameraName = str;
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatch(1132447, p1);
    }

    /**
     * The selector is reduced modulo a value built from RandomSource.nextInt3(), and a remainder
     * with no case returns null.
     */
    private Object dispatch(int opsel, Object... args) {
        switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return BarcodeScanScreenKt.startCamera(this.$previewView, this.$cameraName, (Context) args[0]);
            default:
                return null;
        }
    }

    public Object invokeDispatch(int opsel, Object... args) {
        return dispatch(opsel, args);
    }
}
