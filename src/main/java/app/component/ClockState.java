/*
 * Bundles context, prefs, gate and a deferred lazy-registry provider.
 */
package app.component;

import android.content.Context;

public record ClockState(Context context, Prefs prefs, Gate gate, Provider<LazyRegistry> registry)
    {}
