package session;

import android.content.SharedPreferences;

/**
 * The app's session preferences ("session" store, set up by BaseApp): first.open, guide.done,
 * has.ask.rate.at, create.default_tag, cache.premium.
 */
public class SessionManager {

    public static SessionManager instance;

    public SharedPreferences prefs;

    public static SessionManager getInstance() {
        return instance;
    }
}
