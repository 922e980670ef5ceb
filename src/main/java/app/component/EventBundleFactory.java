/*
 * Builds a new event bundle on each call, fetching store, name, bundle and event from their
 * providers in that order.
 */
package app.component;

import android.os.Bundle;

public record EventBundleFactory(Provider<StoreData> store, Provider<String> name,
    Provider<Bundle> bundle, Provider<EventInfo> event) implements Provider<EventBundle> {
  @Override
  public EventBundle get() {
    return new EventBundle(store.get(), name.get(), bundle.get(), event.get());
  }
}
