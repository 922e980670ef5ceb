/*
 * Record pairing a SharedPreferences store with a ConfigSource; it has no behaviour of its own.
 */
package app.component;

import android.content.SharedPreferences;

public record StateReader(SharedPreferences stateStore, ConfigSource config) {}
