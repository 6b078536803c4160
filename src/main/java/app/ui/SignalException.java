/*
 * Unchecked exception built with a null cause, so its message stays null.
 */
package app.ui;

public class SignalException extends RuntimeException
{
    public static final long serialVersionUID = -1914085471038046418L;

    public SignalException()
    {
        super((Throwable) null);
    }
}
