/*
 * Pairs a listener with an executor.
 */
package app.component;

import java.util.concurrent.Executor;

public record ListenerEntry<T>(T listener, Executor executor) {}
