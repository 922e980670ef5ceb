/*
 * Bundles the service, a context and an environment integer.
 */
package app.component;

import android.content.Context;

public record ReportHolder(ServiceContext service, Context context, int environment) {}
