/*
 * Holds a job collector, scheduler listener entries, a listener executor and a scheduled executor
 * service.
 */
package app.component;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public record JobScheduler(JobCollector collector, Set<ListenerEntry<SchedulerListener>> listeners,
    Executor listenerExecutor, ScheduledExecutorService scheduledExecutor) {}
