/*
 * Holds data and file sources, and implements the observer, model, worker and scheduler listener
 * markers.
 */
package app.component;

public record DataSink(DataSource data, FileSource files) implements ObserverListener,
    ModelListener, WorkerListener, SchedulerListener {}
