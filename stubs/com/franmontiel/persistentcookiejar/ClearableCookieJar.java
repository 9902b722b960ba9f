// Stand-in for the PersistentCookieJar library (com.franmontiel.persistentcookiejar): a cookie jar that can be emptied.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the session cookies, keeping the persisted ones. */
    void clearSession();

    /** Drops all cookies, persisted ones included. */
    void clear();
}
