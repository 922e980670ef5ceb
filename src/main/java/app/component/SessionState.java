/*
 * Holds the set of request listener entries.
 */
package app.component;

import java.util.Set;

public record SessionState(Set<ListenerEntry<RequestListener>> listeners) {}
