package app.ui;

import java.io.IOException;

/**
 * Receives samples, each a scalar, an array and a time, through consume, and whole curves through
 * publish. Every method may throw IOException.
 */
public interface Sink2 {
    Object dispatch(int methodId, Object... args) throws IOException;

    void consume(double x0, double[] dx, double t) throws IOException;

    void publish(DoubleCurve state, boolean backward) throws IOException;

}
