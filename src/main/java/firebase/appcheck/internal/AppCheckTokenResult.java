/*
 * Pairs a token string with an optional error. The constructor rejects an empty token, and
 * fromResult rejects a null response before wrapping its token with no error.
 */
package firebase.appcheck.internal;

import auth.TokenResponse;

import common.Checks;

import com.google.firebase.FirebaseException;

public final class AppCheckTokenResult {
    public final String token;
    public final FirebaseException error;

    public AppCheckTokenResult(String token, FirebaseException error) {
        Checks.requireNonEmpty(token);
        this.token = token;
        this.error = error;
    }

    public static AppCheckTokenResult fromResult(TokenResponse response) {
        Checks.requireNonNull(response);
        return new AppCheckTokenResult((String) response.token, null);
    }
}
