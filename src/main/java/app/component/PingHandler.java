/*
 * Bundles a context, ping listener entries and store data.
 */
package app.component;

import android.content.Context;

import java.util.Set;

public record PingHandler(Context context, Set<ListenerEntry<PingListener>> pings, StoreData store)
    {}
