/*
 * Android service that builds its component graph in onCreate and returns no binder.
 */
package app.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ServiceContext extends Service {
  public ServiceComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    // The component is built from the application context, this class's name as the module name,
    // this service, and the private preference file named settings.
    component = new ServiceComponent(new ParentComponent(getApplicationContext()),
        new ComponentModule(getClass().getName()), this,
        new ServiceConfig(getSharedPreferences("settings", MODE_PRIVATE)));
    // Requests the lazy registry once during onCreate; the return value is discarded.
    component.getLazyRegistry();
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null from onBind means clients cannot bind to this service.
    return null;
  }
}
