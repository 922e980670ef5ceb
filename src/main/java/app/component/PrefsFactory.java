/*
 * On each call, builds prefs from the service's private preference file named prefs.
 */
package app.component;

import android.content.Context;

public record PrefsFactory(ServiceContext context) implements Provider<Prefs> {
  @Override
  public Prefs get() {
    return new Prefs(context.getSharedPreferences("prefs", Context.MODE_PRIVATE));
  }
}
