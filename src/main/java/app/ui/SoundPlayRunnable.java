/*
 * A Runnable that, when run, routes a fixed key whose single case hands the held SoundUtil to
 * SoundUtil.runScheduledTask. Keys matching no case return null and do nothing, and dispatch
 * exposes the same routing to callers that pass their own key.
 */
package app.ui;

import com.fendaria.phoenix.system.SoundUtil;

public final class SoundPlayRunnable implements Runnable {
    public final SoundUtil soundUtil;

    public SoundPlayRunnable(SoundUtil soundUtil) {
        this.soundUtil = soundUtil;
    }

    private Object route(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465: {
                SoundUtil.runScheduledTask(this.soundUtil);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.route(988145);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }
}
