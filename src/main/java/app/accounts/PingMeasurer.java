/*
 * Measures network latency as the median of five HTTP round trips. Each attempt makes a blocking
 * GET through the shared SpeedTestRepository client to a zero-byte download URL, reads the body,
 * closes the response and converts the elapsed nanoTime to milliseconds. Failed attempts are
 * dropped, and if all five fail the method throws IOException("ping"). invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. There is no suspension point, so
 * execute() blocks whatever thread runs the coroutine.
 */
package app.accounts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import okhttp3.Request;

public final class PingMeasurer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set in create but never read by invokeSuspend.
     */
    public Object scope;

    public PingMeasurer(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PingMeasurer pingMeasurer = new PingMeasurer(2, completion);
        pingMeasurer.scope = obj;
        return pingMeasurer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PingMeasurer) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Inclusive range, so there are exactly five attempts; the loop value itself is discarded.
        kotlin.ranges.IntProgression attempts = new kotlin.ranges.IntRange(1, 5);
        ArrayList arrayList = new ArrayList();
        Iterator it = attempts.iterator();
        while (it.hasNext()) {
            ((kotlin.ranges.IntProgressionIterator) it).nextInt();
            Object result;
            try {
                // Timing starts before the request is built and covers connecting, the response
                // and the body read.
                long startNanos = System.nanoTime();
                okhttp3.OkHttpClient client = SpeedTestRepository.client;
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://speed.cloudflare.com/__down?bytes=0");
                okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
                try {
                    okhttp3.ResponseBody body = response.body();
                    if (body != null) {
                        // Reading the whole body keeps the timer running until the full response
                        // has arrived.
                        body.bytes();
                    }
                } catch (Throwable th) {
                    // Closes the response along with the original error, then rethrows it so the
                    // outer catch records this attempt as failed.
                    kotlin.io.CloseableKt.closeFinally(response, th);
                    throw th;
                }
                response.close();
                // Integer division truncates, so 12,900,000 ns becomes 12 ms.
                result = new Long((System.nanoTime() - startNanos) / 1000000);
            } catch (Throwable th) {
                // Any Throwable, including one from execute(), becomes a failure. It is then
                // mapped to null and left out of the list.
                result = ResultKt.createFailure(th);
            }
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            Long ping = (Long) result;
            if (ping != null) {
                arrayList.add(ping);
            }
        }
        // Median of the successful round trips
        Long median = (Long) CollectionsKt.getOrNull(CollectionsKt.sorted(arrayList), arrayList.size() / 2);
        // Index size/2 picks the upper middle value. For example, [10,12,30,40] gives 30 and
        // [10,12,30] gives 12. With no successes, index 0 on an empty list yields null.
        if (median != null) {
            return median;
        }
        // A null median ends in IOException("ping") even though invokeSuspend declares no checked
        // exception.
        throw PingMeasurer.<RuntimeException>sneakyThrow(new IOException("ping"));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
