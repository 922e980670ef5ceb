/*
 * Marker interface for the listeners held by JobScheduler.
 */
package app.component;

public interface SchedulerListener {}
