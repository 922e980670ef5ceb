/*
 * Marker interface implemented by Loader and Scheduler.
 */
package app.component;

public interface ReceiverListener {}
