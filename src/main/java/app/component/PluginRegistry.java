/*
 * Holds plugin listener entries and store data, and is also a model listener.
 */
package app.component;

import java.util.Set;

public record PluginRegistry(Set<ListenerEntry<PluginListener>> plugins, StoreData store)
    implements ModelListener {}
