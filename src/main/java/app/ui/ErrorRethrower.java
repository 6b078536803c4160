/*
 * Turns a reported failure into a thrown RuntimeException that keeps the original throwable as its
 * cause, so the failure propagates out of onFailure to its caller. A null throwable is ignored and
 * the call returns normally.
 */
package app.ui;

public class ErrorRethrower implements Subscriber {
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10954:
                Throwable th = (Throwable) objArr[0];
                if (th != null) {
                    int first = MersenneTwister.nextInt();
                    int second = MersenneTwister.nextInt();
                    throw new RuntimeException(RestartHelper.decode("", (short) (~16636 & first | ~first & 0x40fc), (short) (~18417 & second | ~second & 0x47f1)), th);
                }
                break;
        }
        return null;
    }

    @Override
    public void onFailure(Throwable th) {
        handle(904912, th);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
