/*
 * Holds lazy callback listeners and implements the initialization monitor marker.
 */
package app.component;

import java.util.Set;

import lazy.LazyCallback;

public record LazyHolder(Set<ListenerEntry<LazyCallback.Listener>> listeners)
    implements InitializationMonitor {}
