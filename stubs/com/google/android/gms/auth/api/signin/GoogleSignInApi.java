// Stand-in for Google sign-in from Play services (a sign-in service, not rebuilt): the account
// picker answers with an Intent that carries the chosen GoogleSignInAccount, or none if cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    /** The extra under which the account picker returns the chosen account. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public void signOut(GoogleApiClient client) {
        // No account is remembered between sign-ins here, so there is nothing to clear.
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        Object account = data == null ? null : data.getSerializableExtra(EXTRA_ACCOUNT);
        return new GoogleSignInResult(account instanceof GoogleSignInAccount ? (GoogleSignInAccount) account : null);
    }
}
