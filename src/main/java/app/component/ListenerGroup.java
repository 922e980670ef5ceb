/*
 * Delegate listener that wraps a task handler.
 */
package app.component;

import delegate.DelegateListener;

public record ListenerGroup(TaskHandler handler) implements DelegateListener {}
