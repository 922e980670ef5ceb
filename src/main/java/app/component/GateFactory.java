/*
 * Creates a new gate on each call, fetching all nine inputs from their providers in argument
 * order.
 */
package app.component;

import java.util.concurrent.Executor;

public record GateFactory(Provider<String> baseEnvironment, Provider<Integer> environment,
    Provider<SettingsValues> settings, Provider<Prefs> prefs, Provider<StateTracker> tracker,
    Provider<StateReader> reader, Provider<Executor> executor, Provider<Executor> listenerExecutor,
    Provider<PolicyStore> policy) implements Provider<Gate> {
  @Override
  public Gate get() {
    // environment.get() yields an Integer that is unboxed to int, so a null from that provider
    // throws NullPointerException. Any providers listed before it have already run by then.
    return new Gate(baseEnvironment.get(), environment.get(), settings.get(), prefs.get(),
        tracker.get(), reader.get(), executor.get(), listenerExecutor.get(), policy.get());
  }
}
