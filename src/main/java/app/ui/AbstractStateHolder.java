/*
 * Holds session state (environment, observers, scope, session flag, version) and an index, and
 * routes every accessor and the session factory through one opcode dispatcher. The case that
 * creates a session stores the four arguments and resets version before it calls the subclass hook
 * onCreateSession, so the hook can read the new values. The constructor passes DEFAULT_INDEX
 * through the same dispatcher. The case a given opcode reaches depends on the run-time divisor.
 */
package app.ui;

import java.util.Collection;

@Deprecated
public abstract class AbstractStateHolder implements StateAccessor {
    public static final int DEFAULT_INDEX = 100;

    public Environment2 environment;
    public Collection<Observer2> observers;
    public ActivityScope scope;

    public boolean sessionFlag;
    public int index;

    public int version;

    public AbstractStateHolder() {
        setIndex(DEFAULT_INDEX);
    }

    public abstract DoubleArrayPair2 onCreateSession();

    @Override
    public int getIndex() {
        return (int) dispatch(1089439);
    }

    @Override
    public void setIndex(int index) {
        dispatch(1162230, index);
    }

    @Override
    public DoubleArrayPair2 createSession(Environment2 environment, Collection<Observer2> observers, ActivityScope scope, boolean sessionFlag) {
        return (DoubleArrayPair2) dispatch(451740, environment, observers, scope, sessionFlag);
    }

    // Runs the operation selected by the opcode; the divisor is only known at run time.
    private Object dispatch(int w, Object... args) {
        Object ret = null;

        // A remainder that matches no case leaves ret null, and the int casts in getIndex and
        // getVersion would then throw NullPointerException on unboxing.
        switch (w % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10884:
                Environment2 environment = (Environment2) args[0];
                Collection observers = (Collection) args[1];
                ActivityScope scope = (ActivityScope) args[2];
                boolean sessionFlag = (boolean) args[3];

                this.environment = environment;
                this.observers = observers;
                this.scope = scope;
                this.sessionFlag = sessionFlag;
                // Version restarts at zero for each new session, before the subclass hook runs.
                this.version = 0;

                // The hook runs only after every field has been assigned, so it sees this
                // session's values, not the previous one's.
                ret = onCreateSession();
                break;

            case 11106:
                this.index = (int) args[0];
                break;

            case 11480:
                ret = this.version;
                break;

            case 11791:
                ret = this.index;
                break;

        }


        return ret;
    }

    @Override
    public Object dispatchCall(int w, Object... args) {
        return dispatch(w, args);
    }

    @Override
    public int getVersion() {
        return (int) dispatch(746240);
    }
}
