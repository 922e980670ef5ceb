/*
 * Starts the service under Robolectric and checks what its component exposes: the lazy registry,
 * the objects its entry points return, and how the interceptors setting changes the session
 * state's listeners. The start and holds helpers are also used by the component tests.
 */
package app.component;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ServiceContextTest {
  static ServiceComponent start(boolean interceptors) {
    // commit stores the flag synchronously, so it is saved before the service below is created.
    RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        .edit().putBoolean("interceptors", interceptors).commit();
    return Robolectric.setupService(ServiceContext.class).component;
  }

  static boolean holds(Set<? extends ListenerEntry<?>> entries, Object listener) {
    // Matches on the identity of the wrapped listener, not on the equality of the entries.
    return entries.stream().anyMatch(entry -> entry.listener() == listener);
  }

  @Test
  public void startBuildsTheGraphAndJoinsTheRegistryCycle() {
    ServiceComponent component = start(true);
    LazyRegistry registry = component.getLazyRegistry();
    assertSame(registry, component.getLazyRegistry());
    // The registry's timer reaches back to the same registry through a provider, closing the
    // cycle.
    assertSame(registry, registry.timer().registry().get());
  }

  @Test
  public void entryPointsHandOutTheComponentsObjects() {
    ServiceComponent component = start(true);
    assertTrue(holds(component.getSessionState().listeners(), component.requestClient.get()));
    Set<ListenerEntry<EventCallback>> callbacks =
        ((EventHandler) component.getEventEmitter()).callbacks();
    assertTrue(holds(callbacks, component.loaderProvider.get()));
    assertTrue(holds(callbacks, component.appContext.get()));
    assertTrue(((LazyHolder) component.getInitializationMonitor()).listeners().isEmpty());

    // With interceptors off, the request client is not among the session state's listeners.
    ServiceComponent plain = start(false);
    assertFalse(holds(plain.getSessionState().listeners(), plain.requestClient.get()));
  }
}
