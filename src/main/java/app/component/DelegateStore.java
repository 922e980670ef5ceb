/*
 * Holds the set of delegate listener entries.
 */
package app.component;

import java.util.Set;

import delegate.DelegateListener;

public record DelegateStore(Set<ListenerEntry<DelegateListener>> listeners) {}
