/*
 * Executor provider type that adds nothing beyond get.
 */
package app.component;

import java.util.concurrent.Executor;

public interface ExecutionSource extends Provider<Executor> {}
