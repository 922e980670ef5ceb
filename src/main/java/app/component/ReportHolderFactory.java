/*
 * On each call, builds a report holder from a fixed service, a freshly provided context and an
 * environment unboxed to int.
 */
package app.component;

import android.content.Context;

public record ReportHolderFactory(ServiceContext service, Provider<Context> context,
    Provider<Integer> environment) implements Provider<ReportHolder> {
  @Override
  public ReportHolder get() {
    return new ReportHolder(service, context.get(), environment.get());
  }
}
