// stand-in for the bundled image-loading library's uncaught-error strategy that ignores the error
package app.ui;

public final class EmptyErrorHandler implements Subscriber {
    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
