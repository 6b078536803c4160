package app.ui;

public final class ValueTransformer implements Transformer {
    @Override
    public final EventRouteInput transform(EventRouteOutput loadState) {
        return DeviceConnection.wrapSubject(loadState);
    }
}
