/*
 * Marker interface with no methods, used as Worker's listener entry type.
 */
package app.component;

public interface WorkerListener {}
