/*
 * Singleton source that creates a new single-thread executor on every get call.
 */
package app.component;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public enum ExecutionSources implements ExecutionSource {
  INSTANCE;

  @Override
  public Executor get() {
    return Executors.newSingleThreadExecutor();
  }
}
