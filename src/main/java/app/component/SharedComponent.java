/*
 * Supplies app-wide values through providers: random UUID strings, the wall-clock time, the device
 * model, executors wrapped in CachedProvider, and values read from the given Context. Providers
 * that need no Context are set at field initialisation. The constructor binds the Context-based
 * ones: application info, the files directory and six SharedPreferences obtained from
 * ParentComponent.prefs by name.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedComponent {
  /**
   * Each get builds a new random UUID, so a caller that needs one stable id must keep the first
   * value it receives.
   */
  public final Provider<String> sessionSource = () -> UUID.randomUUID().toString();

  public final Provider<String> tokenSource = () -> UUID.randomUUID().toString();

  public final Provider<Long> timeSource = System::currentTimeMillis;

  public final Provider<String> deviceInfo = () -> Build.MODEL;

  public final Provider<Executor> executor = new CachedProvider<>(Executors::newCachedThreadPool);

  public final Provider<ScheduledExecutorService> scheduledExecutor =
      new CachedProvider<>(Executors::newSingleThreadScheduledExecutor);

  public final Provider<ApplicationInfo> appInfo;

  public final Provider<File> fileConfig;

  public final Provider<SharedPreferences> sharedState;

  public final Provider<SharedPreferences> usageTracker;

  public final Provider<SharedPreferences> loaderOptions;

  public final Provider<SharedPreferences> dataConfig;

  public final Provider<SharedPreferences> dataStore;

  public final Provider<SharedPreferences> registryOptions;

  public SharedComponent(Context context) {
    // The method references hold on to the context and call it on each get, so values are read at
    // request time, not at construction.
    appInfo = context::getApplicationInfo;
    fileConfig = context::getFilesDir;
    sharedState = ParentComponent.prefs(context, "sharedState");
    usageTracker = ParentComponent.prefs(context, "usageTracker");
    loaderOptions = ParentComponent.prefs(context, "loaderOptions");
    dataConfig = ParentComponent.prefs(context, "dataConfig");
    dataStore = ParentComponent.prefs(context, "dataStore");
    registryOptions = ParentComponent.prefs(context, "registryOptions");
  }
}
