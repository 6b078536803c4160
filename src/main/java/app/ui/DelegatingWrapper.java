/*
 * Serves as a base for Observable4 subclasses that wrap a Publisher source and expose it through
 * provide. dispatchInternal answers one reduced code with the source and hands any other reduced
 * code to Observable4.dispatch.
 */
package app.ui;

public abstract class DelegatingWrapper<T, U> extends Observable4<U> implements Provider2<T> {

    public final
    Publisher<T> source;

    public DelegatingWrapper(Publisher<T> source) {
        this.source = source;
    }



    private Object dispatchInternal(int code, Object... os) {

        int key = code % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3());
        switch (key) {

            case 10697: {
                return source;
            }


            default: {

                // Passes the reduced key, not the original code, to the parent.
                return super.dispatch(key, os);


            }


        }


    }


    @Override
    public final Publisher<T> provide() {
        return (Publisher<T>) dispatchInternal(1174067);
    }

    @Override
    public  Object dispatch(int code, Object... os) {
        return dispatchInternal(code, os);
    }
}
