/*
 * Serves as a CardException subtype. create forwards the message and cause to the static dispatch,
 * which builds the exception with the ErrorCode constant shown there.
 */
package app.ui;

public class NovoPenException2 extends CardException {
    public NovoPenException2(String message, Throwable cause, ErrorCode code) {
        super(message, cause, code);
    }

    public static NovoPenException2 create(String message, Throwable cause) {
        // If dispatch returns null because no case matches, the cast still succeeds, so create
        // returns null.
        return ((NovoPenException2) NovoPenException2.dispatch(318405, message, cause));
    }

    public static Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 9:
            Object message = args[0];
            Object cause = args[1];

            return new NovoPenException2(((String) message), ((Throwable) cause), ErrorCode.NOT_A_NOVO_PEN);
        default:
            return null;
        }
    }
}
