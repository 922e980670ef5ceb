/*
 * Aggregates nineteen dependencies, from reporter and executor through plugin and registry
 * options, into one immutable record that RegistryFactory fills. The clock and clock state hold a
 * provider of this record, never the record itself.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.Executor;

public record LazyRegistry(Reporter reporter, Executor executor, Prefs prefs, LogSink logSink,
    Gate gate, SettingsValues settings, SharedPreferences logConfig, Timer timer,
    TimerState timerState, TimerQueue timerQueue, Clock clock, ClockState clockState,
    ReportHolder reportHolder, SharedPreferences usageTracker, ApplicationInfo app, Context context,
    PolicyStore policy, Plugin plugin, SharedPreferences registryOptions) {}
