/*
 * Holds the set of observer listener entries.
 */
package app.component;

import java.util.Set;

public record Router(Set<ListenerEntry<ObserverListener>> listeners) {}
