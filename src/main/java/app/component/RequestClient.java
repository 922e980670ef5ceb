/*
 * Bundles session, client info, an executor, execution info and a time, and implements the
 * request, model and ping listener markers.
 */
package app.component;

import java.util.concurrent.Executor;

public record RequestClient(SessionInfo session, ClientInfo client, Executor executor,
    ExecutionInfo execution, long time) implements RequestListener, ModelListener, PingListener {}
