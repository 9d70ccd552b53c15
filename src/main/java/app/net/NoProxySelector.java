/*
 * Supplies a ProxySelector whose select returns a one-element list holding Proxy.NO_PROXY for any
 * non-null URI, so connections go direct; INSTANCE is a shared ready-made selector.
 */
package app.net;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Proxy selector that always connects directly. */
public final class NoProxySelector extends ProxySelector {
  public static final NoProxySelector INSTANCE = new NoProxySelector();

  @Override public List<Proxy> select(URI uri) {
    if (uri == null) {
      throw new IllegalArgumentException("uri must not be null");
    }
    return CollectionsKt.listOf(Proxy.NO_PROXY);
  }

  /**
   * Failed connections are ignored: no state changes, so the next select returns the same direct
   * list.
   */
  @Override public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
  }
}
