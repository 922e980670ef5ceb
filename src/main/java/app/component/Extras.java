/*
 * Holds the set of extra listener entries.
 */
package app.component;

import java.util.Set;

public record Extras(Set<ListenerEntry<ExtraListener>> listeners) {}
