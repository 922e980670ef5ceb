/*
 * Holds a set of ReceiverListener entries; UnaryFactory builds it for id 20.
 */
package app.component;

import java.util.Set;

public record TaskHandler(Set<ListenerEntry<ReceiverListener>> listeners) {}
