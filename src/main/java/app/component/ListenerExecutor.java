/*
 * Provider type for listener executors.
 */
package app.component;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Provider<Executor> {}
