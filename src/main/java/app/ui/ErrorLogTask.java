package app.ui;

/**
 * A Runnable that holds an error tag, message and Throwable;
 * running it has no further effect.
 */
public final class ErrorLogTask implements Runnable {

    public final String tag;
    public final String message;
    public final Throwable throwable;

    /**
     * Constructs the error log task with the given tag, message and Throwable.
     *
     * @param tag a tag describing the location of the error.
     * @param message the message
     * @param throwable the Throwable
     */
    public ErrorLogTask(final String tag, final String message, final Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final void run() {

        dispatchEvent(8465);
    }

    private Object dispatchEvent(int op, Object... params) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 8465:

                String tag1 = tag;
                String message1 = message;
                Throwable throwable1 = throwable;
                return null;
            default:
                return null;
        }

    }

    public Object execute(int op,Object...params){
        return dispatchEvent(op,params);
    }
}
