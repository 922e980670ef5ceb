/*
 * Singleton whose executors post each task to the main thread's looper; every get creates a new
 * Handler.
 */
package app.component;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum ListenerExecutors implements ListenerExecutor {
  INSTANCE;

  @Override
  public Executor get() {
    return new Handler(Looper.getMainLooper())::post;
  }
}
