/*
 * A Kotlin one-argument function that tests a FollowerInformation against the follower list
 * captured at construction, delegating the test to FollowersRepository.matchesFollower.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FollowerFilterFunction implements Function1 {
    public final List followers;

    public FollowerFilterFunction(List followers) {
        this.followers = followers;
    }

    private Object dispatchFilter(int action, Object... args) {
        // Only remainder 5815 runs the match. It casts args[0] to FollowerInformation, so any
        // other argument type throws ClassCastException. Other remainders return null.
        switch (action % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return FollowersRepository.matchesFollower(followers, (FollowerInformation) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatchFilter(213997, p1);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchFilter(id, args);
    }
}
