/*
 * Pairs prefs with settings values, and is also a model listener.
 */
package app.component;

public record PrefsState(Prefs prefs, SettingsValues settings) implements ModelListener {}
