/*
 * Marker interface that the component's initialization-monitor accessor returns.
 */
package app.component;

public interface InitializationMonitor {}
