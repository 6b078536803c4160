/*
 * Runs a sign-in call that keeps no state of its own. doExecute reads the options from the zbe
 * client it is given, not from the constructor. It packs them with a zbh callback into a service
 * Parcel and sends transaction 102. A failure is reported as the bare Status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zbi extends zbl {
    public zbi(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        // Writes the callback and the client's sign-in options, then sends transaction 102 to the service.
        zbe signInClient = (zbe) client;
        com.google.android.gms.internal.auth_api.zba service = signInClient.getService();
        zbh apiResultCallback = new zbh(this);
        // The options are read from the client only when the call executes.
        GoogleSignInOptions options = signInClient.zba();
        Parcel parcel = service.zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, apiResultCallback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
        service.zbb(102, parcel);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so the failure status is returned directly with no wrapper.
        return status;
    }
}
