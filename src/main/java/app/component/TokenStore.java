/*
 * Wraps a set of Token listener entries; SingleSourceFactory builds it for id 0.
 */
package app.component;

import java.util.Set;

public record TokenStore(Set<ListenerEntry<Token>> tokens) {}
