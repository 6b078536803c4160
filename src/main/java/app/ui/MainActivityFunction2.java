/*
 * Captures a MainActivity so that a no-argument Kotlin function can later call
 * MainActivity.onActivityStateChanged on it. invoke reaches that call only through the branch its
 * fixed code selects, and returns null otherwise.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityFunction2 implements Function0 {

    /**
     * An ordinary reference, kept for as long as this function object lives.
     */
    public final MainActivity activity;

    public MainActivityFunction2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(409932);
    }

    private Object dispatchInternal(int i, Object... args) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 5814:
                return MainActivity.onActivityStateChanged(this.activity);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
