/*
 * Turns a Kotlin Function1 call into a call to MainActivity.updateBottomNavigation with the stored
 * activity and navigation view, passing the argument as a Boolean. Both invoke and dispatch go
 * through run, which picks its action from a code reduced modulo a divisor built from
 * DispatchKey.value().
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

public final class BottomNavCallback implements Function1 {
    public BottomNavCallback(MainActivity activity, BottomNavigationView navigationView) {
        this.activity = activity;
        this.navigationView = navigationView;
    }
    private Object run(int switchCode,Object ... objects) {
        // A code that does not reduce to 5815 returns null, so invoke returns null unless 128275
        // lands on that case.
        switch (switchCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815 :
                return MainActivity.updateBottomNavigation(activity, navigationView, (Boolean) objects[0]);
        }
        return null;
    }
    public final MainActivity activity;

    public final BottomNavigationView navigationView;

    @Override
    public final Object invoke(Object flag) {
        return run(128275,flag) ;
    }

    public Object dispatch(int switchCode,Object ... objects) {
        return run(switchCode, objects);
    }
}
