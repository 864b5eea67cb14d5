// Stand-in for Google sign-in from Play services (a sign-in service, not rebuilt): the account
// picker answers with an Intent that carries the chosen GoogleSignInAccount, or none if cancelled.
package com.google.android.gms.common.api;

/** Names an API that a GoogleApiClient is built with; O is its options type. */
public class Api<O> {
}
