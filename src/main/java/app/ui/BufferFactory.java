/*
 * Each create call returns a new ReplayBuffer6 built with the argument 16.
 */
package app.ui;

public final class BufferFactory implements Source2<Object>{

    @Override
    public ObserverSink<Object> create() {
        return new ReplayBuffer6<Object>(16);
    }


}
