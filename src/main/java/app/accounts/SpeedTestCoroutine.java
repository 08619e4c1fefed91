package app.accounts;

import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads payloads repeatedly until deadlineNanos and adds every byte read to the shared
 * bytesRead counter. The deadline must come from System.nanoTime.
 */
public final class SpeedTestCoroutine extends suspending.SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final long deadlineNanos;
    public final AtomicLong bytesRead;

    public SpeedTestCoroutine(long deadline, AtomicLong atomicLong, continuations.Continuation completion) {
        super(2, completion);
        this.deadlineNanos = deadline;
        this.bytesRead = atomicLong;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation completion) {
        SpeedTestCoroutine coroutine = new SpeedTestCoroutine(this.deadlineNanos, this.bytesRead, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SpeedTestCoroutine coroutine = (SpeedTestCoroutine) create((coroutines.CoroutineScope) obj, (continuations.Continuation) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        results.ResultSupport.throwOnFailure(obj);
        coroutines.CoroutineScope coroutineScope = (coroutines.CoroutineScope) this.scope;
        // If the deadline has already passed, no request is made; a cancelled scope stops the loop.
        while (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) && System.nanoTime() < this.deadlineNanos) {
            http.RequestBuilder builder = new http.RequestBuilder();
            builder.url("https://speed.cloudflare.com/__down?bytes=25000000");
            requests.Request request = builder.build();

            // Failures other than cancellation only end this download; the loop starts the next one.
            Object result = core.Unit.INSTANCE;
            try {
                responses.Response response = SpeedTestRepository.client.newCall(request).execute();
                try {
                    bodies.ResponseBody body = response.body;
                    if (body != null) {
                        InputStream stream = body.source().inputStream();
                        byte[] buf = new byte[65536];
                        // Checking the deadline inside the read loop stops a large body
                        // mid-stream, reading in 64 KiB chunks.
                        while (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) && System.nanoTime() < this.deadlineNanos) {
                            int read = stream.read(buf);
                            // End of body: the response is closed, and a new download starts if
                            // time remains.
                            if (read < 0) {
                                break;
                            }
                            this.bytesRead.addAndGet(read);
                        }
                    }
                } catch (Throwable th) {
                    // Closes the response, then rethrows into the outer catch, which records the
                    // failure.
                    closing.Closeables.closeFinally(response, th);
                    throw th;
                }
                response.close();
            } catch (Throwable th) {
                result = results.ResultSupport.createFailure(th);
            }
            Throwable failure = core.Result.exceptionOrNull(result);
            // Cancellation escapes.
            if (failure instanceof CancellationException) {
                throw (CancellationException) failure;
            }
        }
        return core.Unit.INSTANCE;
    }
}
