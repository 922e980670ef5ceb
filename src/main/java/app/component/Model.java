/*
 * Holds the set of model listener entries.
 */
package app.component;

import java.util.Set;

public record Model(Set<ListenerEntry<ModelListener>> listeners) {}
