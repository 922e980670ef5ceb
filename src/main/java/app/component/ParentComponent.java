/*
 * Root container of providers built from an Android context: system values, named private
 * preference files, empty listener sets and cached single listener entries. Most providers are
 * lambdas or method references that compute anew on each get; only the providers made by entry()
 * cache. It creates a SharedComponent, whose executor provider backs those cached entries.
 */
package app.component;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

import delegate.DelegateListener;
import lazy.LazyCallback;

public final class ParentComponent {
  /**
   * The field initializers that call entry() run before the constructor body assigns this field.
   * That works only because each entry reads shared at its first get, not when it is created.
   */
  public final SharedComponent shared;

  public final Provider<Context> contextProvider;

  public final Provider<Context> applicationContextProvider;

  public final Provider<String> identifierProvider;

  public final Provider<AccountManager> authHandler;

  public final Provider<SharedPreferences> loaderConfig;

  public final Provider<SharedPreferences> loaderPolicy;

  public final Provider<SharedPreferences> logConfig;

  public final Provider<SharedPreferences> stateStore;

  public final Provider<SharedPreferences> authConfig;

  public final Provider<SharedPreferences> reporterOptions;

  /**
   * SDK level, read again on each get.
   */
  public final Provider<Integer> environmentInfo = () -> Build.VERSION.SDK_INT;

  /**
   * Device build fingerprint string, read again on each get.
   */
  public final Provider<String> baseEnvironment = () -> Build.FINGERPRINT;

  /**
   * Each get returns a new, empty Bundle.
   */
  public final Provider<Bundle> bundleSource = Bundle::new;

  /**
   * This and every listener-set provider below return the immutable empty set, so anything built
   * from them starts with no listeners.
   */
  public final Provider<Set<ListenerEntry<RequestListener>>> globalRequestListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<RequestListener>>> sharedRequestListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<ReceiverListener>>> receiverListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<ReceiverListener>>> extraReceiverListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<ObserverListener>>> observerListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<ObserverListener>>> secondaryObserverListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<ModelListener>>> modelListeners = Collections::emptySet;

  public final Provider<Set<ListenerEntry<ModelListener>>> secondaryModelListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<PluginListener>>> pluginListeners = Collections::emptySet;

  public final Provider<Set<ListenerEntry<Token>>> tokenListeners = Collections::emptySet;

  public final Provider<Set<ListenerEntry<EventCallback>>> eventListeners = Collections::emptySet;

  public final Provider<Set<ListenerEntry<EventCallback>>> secondaryEventListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<EventCallback>>> tertiaryEventListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<DelegateListener>>> delegateListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<LazyCallback.Listener>>> lazyListeners =
      Collections::emptySet;

  public final Provider<Set<ListenerEntry<JobListener>>> jobListeners = Collections::emptySet;

  public final Provider<Set<ListenerEntry<ExtraListener>>> extraListeners = Collections::emptySet;

  public final Provider<Set<ListenerEntry<PingListener>>> pingListeners = Collections::emptySet;

  /**
   * Each of these fields caches its own entry: the first get creates a new Scheduler and pairs it
   * with the shared executor, and later gets return that same entry.
   */
  public final Provider<ListenerEntry<ReceiverListener>> receiverListener = entry();

  public final Provider<ListenerEntry<ObserverListener>> observerListener = entry();

  public final Provider<ListenerEntry<ObserverListener>> secondaryObserverListener = entry();

  public final Provider<ListenerEntry<ModelListener>> modelListener = entry();

  public final Provider<ListenerEntry<ModelListener>> secondaryModelListener = entry();

  public final Provider<ListenerEntry<EventCallback>> eventListener = entry();

  public final Provider<ListenerEntry<EventCallback>> secondaryEventListener = entry();

  public final Provider<ListenerEntry<EventCallback>> tertiaryEventListener = entry();

  public final Provider<ListenerEntry<EventCallback>> additionalEventListener = entry();

  public final Provider<ListenerEntry<ExtraListener>> extraListener = entry();

  public ParentComponent(Context context) {
    shared = new SharedComponent(context);
    contextProvider = () -> context;
    // Resolved at each get, not at construction.
    applicationContextProvider = context::getApplicationContext;
    identifierProvider = context::getPackageName;
    // AccountManager.get is called on every get of this provider.
    authHandler = () -> AccountManager.get(context);
    // Each preferences provider calls getSharedPreferences on every get; Android returns the same
    // instance per file name within a process.
    loaderConfig = prefs(context, "loaderConfig");
    loaderPolicy = prefs(context, "loaderPolicy");
    logConfig = prefs(context, "logConfig");
    stateStore = prefs(context, "stateStore");
    authConfig = prefs(context, "authConfig");
    reporterOptions = prefs(context, "reporterOptions");
  }

  /**
   * Returns a provider for the private preference file with this name; nothing is opened until
   * get.
   */
  static Provider<SharedPreferences> prefs(Context context, String name) {
    return () -> context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  private <T> Provider<ListenerEntry<T>> entry() {
    // The unchecked cast holds because Scheduler implements every listener type these fields use:
    // receiver, observer, model, event callback and extra.
    return new CachedProvider<>(
        () -> new ListenerEntry<>((T) new Scheduler(), shared.executor.get()));
  }
}
