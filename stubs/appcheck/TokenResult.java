// Stand-in for Firebase App Check's token result (not served): the token string and the error, if
// any.
package appcheck;

public class TokenResult {
    public final String token;
    public final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public static TokenResult fromToken(TokenStore.Token token) {
        return new TokenResult(token.value, null);
    }
}
