/*
 * Wraps a settings SharedPreferences instance as a configuration source.
 */
package app.component;

import android.content.SharedPreferences;

public record ConfigSource(SharedPreferences settings) {}
