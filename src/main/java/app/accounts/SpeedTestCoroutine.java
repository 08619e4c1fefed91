/*
 * Measures download throughput by fetching a large response repeatedly until a System.nanoTime
 * deadline passes or the coroutine scope stops. Every byte read is added to a shared AtomicLong,
 * and callers read that counter to compute a speed. create copies the deadline and counter into a
 * fresh instance and stores the scope; invoke runs the body on that instance.
 */
package app.accounts;

import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;

public final class SpeedTestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Compared against System.nanoTime(), so it must be on that clock's scale rather than wall
     * time.
     */
    public final long deadlineNanos;
    public final AtomicLong bytesRead;

    public SpeedTestCoroutine(long deadline, AtomicLong atomicLong, Continuation completion) {
        super(2, completion);
        this.deadlineNanos = deadline;
        this.bytesRead = atomicLong;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SpeedTestCoroutine coroutine = new SpeedTestCoroutine(this.deadlineNanos, this.bytesRead, completion);
        // The scope is stored so invokeSuspend can check isActive between and during downloads.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SpeedTestCoroutine coroutine = (SpeedTestCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // If the deadline has already passed, no request is made; a cancelled scope stops the loop.
        while (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) && System.nanoTime() < this.deadlineNanos) {
            Request.Builder builder = new Request.Builder();
            builder.url("https://speed.cloudflare.com/__down?bytes=25000000");
            Request request = builder.build();

            // Failures other than cancellation only end this download; the loop starts the next one.
            Object result = Unit.INSTANCE;
            try {
                // Blocking call on the shared SpeedTestRepository client, so this runs on the
                // calling thread.
                okhttp3.Response response = SpeedTestRepository.client.newCall(request).execute();
                try {
                    okhttp3.ResponseBody body = response.body();
                    // A missing body reads nothing; the response is still closed and the loop asks
                    // again.
                    if (body != null) {
                        InputStream stream = body.source().inputStream();
                        byte[] buf = new byte[65536];
                        // The deadline and scope are rechecked before every read, so a download
                        // stops partway once time runs out instead of finishing the response.
                        while (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) && System.nanoTime() < this.deadlineNanos) {
                            int read = stream.read(buf);
                            if (read < 0) {
                                break;
                            }
                            // addAndGet keeps the total correct even if several coroutines share
                            // this counter.
                            this.bytesRead.addAndGet(read);
                        }
                    }
                } catch (Throwable th) {
                    // On a failure while reading, the response is closed with the error attached
                    // before rethrowing to the outer catch.
                    kotlin.io.CloseableKt.closeFinally(response, th);
                    throw th;
                }
                // On success, closing releases the connection before the next request.
                response.close();
            } catch (Throwable th) {
                // Turning the throwable into a failure value lets the code below choose to rethrow
                // only cancellation.
                result = ResultKt.createFailure(th);
            }
            Throwable failure = core.Result.exceptionOrNull(result);
            // Cancellation escapes.
            if (failure instanceof CancellationException) {
                throw (CancellationException) failure;
            }
        }
        return Unit.INSTANCE;
    }
}
