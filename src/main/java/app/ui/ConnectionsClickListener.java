/*
 * Routes a click on a view to ConnectionsScreenFragment.onAddClicked for the fragment captured at
 * construction; every path of route returns null, and dispatch exposes the same routing with a
 * caller-chosen key.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

public final class ConnectionsClickListener implements View.OnClickListener {
    public final ConnectionsScreenFragment fragment;

    public ConnectionsClickListener(ConnectionsScreenFragment connectionsScreenFragment) {
        this.fragment = connectionsScreenFragment;
    }

    // Only the key that lands on the case below does any work.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 6881:
                // The clicked view is cast from args[0], so dispatch callers must supply a View
                // first or the cast throws ClassCastException.
                ConnectionsScreenFragment.onAddClicked(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(643673, view);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
