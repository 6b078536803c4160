package app.ui;

/** Maps an error to the connection's reconnect retry logic. */
public final class RetryErrorMapper implements Mapper2 {
    public final DeviceConnection logic;

    public RetryErrorMapper(DeviceConnection logic) {
        this.logic = logic;
    }

    @Override
    public final Object apply(Object obj) {
        return this.logic.reconnectRetryLogic((Throwable) obj);
    }
}
