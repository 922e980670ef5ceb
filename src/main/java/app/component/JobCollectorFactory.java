/*
 * Builds a new job collector on each call from the provided listener set.
 */
package app.component;

import java.util.Set;

public record JobCollectorFactory(Provider<Set<ListenerEntry<JobListener>>> listeners)
    implements Provider<JobCollector> {
  @Override
  public JobCollector get() {
    return new JobCollector(listeners.get());
  }
}
