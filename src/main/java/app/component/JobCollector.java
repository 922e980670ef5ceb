/*
 * Holds the set of job listener entries.
 */
package app.component;

import java.util.Set;

public record JobCollector(Set<ListenerEntry<JobListener>> listeners) {}
