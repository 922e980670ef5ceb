/*
 * Wraps the service's settings SharedPreferences.
 */
package app.component;

import android.content.SharedPreferences;

public record ServiceConfig(SharedPreferences settings) {}
