/*
 * Provider that creates a new View on the service context on every get.
 */
package app.component;

import android.view.View;

public record ViewFactory(ServiceContext context) implements Provider<View> {
  @Override
  public View get() {
    return new View(context);
  }
}
