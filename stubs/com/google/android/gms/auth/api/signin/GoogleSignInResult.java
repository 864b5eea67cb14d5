// Stand-in for Google sign-in from Play services (a sign-in service, not rebuilt): the account
// picker answers with an Intent that carries the chosen GoogleSignInAccount, or none if cancelled.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
