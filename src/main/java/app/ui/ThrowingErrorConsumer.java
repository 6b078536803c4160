package app.ui;

/**
 * {@link ErrorConsumer} that throws an exception carrying the error code.
 */
public class ThrowingErrorConsumer implements ErrorConsumer {

    @Override
    public void accept(int errorCode) {
        throw new IterationCounter(errorCode);
    }
}
