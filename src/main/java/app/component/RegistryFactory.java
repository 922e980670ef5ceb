/*
 * Creates a new lazy registry on each call, fetching all nineteen inputs from their providers in
 * argument order. Nothing is cached here, so calling get twice builds two registries and runs
 * every provider again; sharing depends on the providers passed in.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.Executor;

public record RegistryFactory(Provider<Reporter> reporter, Provider<Executor> executor,
    Provider<Prefs> prefs, Provider<LogSink> logSink, Provider<Gate> gate,
    Provider<SettingsValues> settings, Provider<SharedPreferences> logConfig, Provider<Timer> timer,
    Provider<TimerState> timerState, Provider<TimerQueue> timerQueue, Provider<Clock> clock,
    Provider<ClockState> clockState, Provider<ReportHolder> reportHolder,
    Provider<SharedPreferences> usageTracker, Provider<ApplicationInfo> app,
    Provider<Context> context, Provider<PolicyStore> policy, Provider<Plugin> plugin,
    Provider<SharedPreferences> registryOptions) implements Provider<LazyRegistry> {
  @Override
  public LazyRegistry get() {
    // A throwing provider stops the chain: the providers after it are not called and no registry
    // is built. Because clock and clock state hold a provider of this registry, they can refer
    // back to it without it existing yet.
    return new LazyRegistry(reporter.get(), executor.get(), prefs.get(), logSink.get(), gate.get(),
        settings.get(), logConfig.get(), timer.get(), timerState.get(), timerQueue.get(),
        clock.get(), clockState.get(), reportHolder.get(), usageTracker.get(), app.get(),
        context.get(), policy.get(), plugin.get(), registryOptions.get());
  }
}
