/*
 * Exception carrying a number; its constructor adds the EVALUATIONS message to the context.
 */
package app.ui;

public class CountedNumber extends CountLimitException {

    public static final long serialVersionUID = 4330003017885151975L;

    public CountedNumber(Number number) {
        super(number);
        getContext().addMessage(MessageKey.EVALUATIONS);
    }
}
