/*
 * Starts the service with interceptors off and checks the graph it builds. Providers that nothing
 * has read yet must be wired to this same component's providers. Cached providers must return one
 * object, while uncached ones build a new one on each call. The observer set must join the
 * parent's entries with the component's own.
 */
package app.component;

import static app.component.ServiceContextTest.holds;
import static app.component.ServiceContextTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ServiceComponentTest {
  /**
   * JUnit makes a new instance for each test, so each test gets a freshly started component and no
   * cached object carries over.
   */
  private final ServiceComponent component = start(false);

  @Test
  public void unreadProvidersBuildFromTheComponentsOwnProviders() {
    AuthRegistry registry = component.authRegistry.get();
    assertSame(component.routerProvider.get(), registry.router());
    assertSame(component.handlerProvider.get(), registry.handler());
    assertSame(component.delegateStore.get(), registry.delegates());
    Authenticator authenticator = component.authProvider.get();
    assertSame(component.routerProvider.get(), authenticator.router());
    // Only equality is checked for the event, unlike the identity checks around it.
    assertEquals(component.eventProvider.get(), authenticator.event());
    AuthQueue queue = component.authQueue.get();
    assertSame(component.uploadHolder.get(), queue.upload());
    assertSame(component.authPingHandler.get(), queue.ping());
    assertSame(component.context, component.reportHolder.get().service());
    JobScheduler scheduler = component.schedulerHolder.get();
    assertEquals(component.schedulerSet.get(), scheduler.listeners());
    assertTrue(scheduler.collector().listeners().contains(component.jobProvider.get()));
    // Token entries wrap their listener, so holds matches on the identity of the wrapped object.
    assertTrue(holds(component.tokenStore.get().tokens(), component.tokenProvider.get()));
    assertEquals(Set.of(component.workerProvider.get()), component.workerHolder.get().listeners());
  }

  @Test
  public void cachedProvidersKeepTheirObjectAndUncachedOnesBuildAnew() {
    assertSame(component.authQueue.get(), component.authQueue.get());
    // The state holder is uncached: two reads give two distinct objects.
    assertNotSame(component.stateHolder.get(), component.stateHolder.get());
    ListenerEntry<?> delegate = component.delegateProvider.get();
    assertSame(delegate, component.delegateProvider.get());
    // The cached delegate entry wraps the listener holder's object, so both are the same instance.
    assertSame(component.listenerHolder.get(), delegate.listener());
  }

  @Test
  public void observerSetMergesParentAndComponentEntries() {
    Set<ListenerEntry<ObserverListener>> observers = component.observerSet.get();
    assertTrue(observers.contains(component.parent.observerListener.get()));
    assertTrue(observers.contains(component.parent.secondaryObserverListener.get()));
    assertTrue(observers.contains(component.sinkProvider.get()));
    assertTrue(observers.contains(component.sourceProvider.get()));
    assertTrue(holds(observers, component.loaderProvider.get()));
    // Four direct entries plus one wrapping the loader; a size of five rules out any extra or
    // duplicate entry.
    assertEquals(5, observers.size());
  }
}
