/*
 * Holds event callback entries and can be used wherever an event emitter is expected.
 */
package app.component;

import java.util.Set;

public record EventHandler(Set<ListenerEntry<EventCallback>> callbacks) implements EventEmitter {}
