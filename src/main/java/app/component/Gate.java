/*
 * Immutable bundle of environment values, settings, prefs, a state tracker and reader, two
 * executors and a policy store.
 */
package app.component;

import java.util.concurrent.Executor;

public record Gate(String baseEnvironment, int environment, SettingsValues settings, Prefs prefs,
    StateTracker tracker, StateReader reader, Executor executor, Executor listenerExecutor,
    PolicyStore policy) {}
