package app.ui;

/**
 * Exception for an unknown parameter, keeping its message.
 */
public class ZipFailure
        extends WrappedArgumentException {
    /**
     * Version constant
     */
    public static final long SERIAL_VERSION = 20120902L;

    /**
     * Fail data value
     */
public final String message;

    /**
     * Constructs a new instance with the given message
     */
    public ZipFailure(String message) {
        super(ErrorCode2.UNKNOWN_PARAMETER, message);
        this.message = message;
    }


    private Object handle(int handle_idx, Object... handle_args) {
        int handle_seed = handle_idx % (  0xbe4e639f  ^  RandomSource.nextInt3() ) ;
        switch(handle_seed) {
            case 0x1 :  // 0x1 getValue()
                return this.message;
        }
        return super.dispatch(handle_seed, handle_args);
    }
    public String getValue() {
        return (String)handle( 0xfb239 );
    }

        @Override
    public Object dispatch(int handle_idx, Object... handle_args) {
        return handle(handle_idx, handle_args);
    }
}
