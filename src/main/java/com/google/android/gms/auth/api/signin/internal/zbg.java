/*
 * Runs one sign-in call against a zbe client. The constructor keeps a context and the sign-in
 * options. doExecute packs a zbf callback built on this call, plus the stored options, into a
 * Parcel obtained from the service and dispatches it. A failure becomes a GoogleSignInResult with
 * a null account that carries only the status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zbg extends zbl {
    public final Context zba;
    public final GoogleSignInOptions zbb;

    public zbg(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.zba = context;
        this.zbb = options;
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        // Writes the callback and the sign-in options, then sends transaction 101 to the service.
        com.google.android.gms.internal.auth_api.zba service = ((zbe) client).getService();
        zbf apiCallback = new zbf(this);
        GoogleSignInOptions options = this.zbb;
        Parcel parcel = service.zba();
        // The callback goes into the parcel before the options, so the receiving side must read
        // them in that order.
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, apiCallback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, options);
        service.zbb(101, parcel);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The null first argument means the failed result holds no signed-in account.
        return new GoogleSignInResult(null, status);
    }
}
