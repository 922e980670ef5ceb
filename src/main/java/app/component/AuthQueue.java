/*
 * Groups an executor with upload and ping handlers; it has no behavior of its own.
 */
package app.component;

import java.util.concurrent.Executor;

public record AuthQueue(Executor executor, UploadHandler upload, PingHandler ping) {}
