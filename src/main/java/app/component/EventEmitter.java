/*
 * Marker interface that the component's event-emitter accessor returns.
 */
package app.component;

public interface EventEmitter {}
