/*
 * Supplies a ready OkHttp Request each time get is called.
 */
package app.net2;

import okhttp3.Request;

public interface Provider {
    Request get();
}
