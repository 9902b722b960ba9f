// Stand-in for the app's yunyi_base server (stub server): one area of endpoints, listed in StubServer.areas().
package com.tallevia.stubserver;

public interface Area {
    /** Adds the area's routes; db is the data of the server being started. */
    void register(Router router, Store db);
}
