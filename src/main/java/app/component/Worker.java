/*
 * Holds WorkerListener entries; UnaryFactory builds it from a set for id 26.
 */
package app.component;

import java.util.Set;

public record Worker(Set<ListenerEntry<WorkerListener>> listeners) {}
