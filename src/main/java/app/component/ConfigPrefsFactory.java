/*
 * On each call, wraps a freshly provided prefs state in a listener entry whose executor runs tasks
 * inline.
 */
package app.component;

public record ConfigPrefsFactory(ServiceConfig config, Provider<PrefsState> prefsState)
    implements Provider<ListenerEntry<PrefsState>> {
  @Override
  public ListenerEntry<PrefsState> get() {
    return new ListenerEntry<>(prefsState.get(), Runnable::run);
  }
}
