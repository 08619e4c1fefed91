package app.accounts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class PingMeasurer extends w3.i_2 implements D3.e_2 {
    public Object scope;

    public PingMeasurer(int arity, u3.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final u3.c_2 f(Object obj, u3.c_2 completion) {
        // Each call gets a fresh instance with arity 2, so scope is never shared between runs.
        PingMeasurer pingMeasurer = new PingMeasurer(2, completion);
        pingMeasurer.scope = obj;
        return pingMeasurer;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PingMeasurer) f((N3.z_2) obj, (u3.c_2) obj2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        N3.z_2 coroutineScope = (N3.z_2) this.scope;
        kotlin.ranges.IntProgression attempts = new kotlin.ranges.IntRange(1, 5);
        ArrayList arrayList = new ArrayList();
        Iterator it = attempts.iterator();
        while (it.hasNext()) {
            ((kotlin.ranges.IntProgressionIterator) it).nextInt();
            Object result;
            // Any Throwable in one attempt is caught here, so the remaining attempts still run.
            try {
                long startNanos = System.nanoTime();
                W3.r_2 client = SpeedTestRepository.client;
                H0.p_2 requestBuilder = new H0.p_2();
                requestBuilder.D("https://speed.cloudflare.com/__down?bytes=0");
                W3.v_2 response = client.b(requestBuilder.j()).f();
                try {
                    P2.n_2 body = response.o;
                    if (body != null) {
                        body.a();
                    }
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(response, th);
                    throw th;
                }
                response.close();
                // Covers the request and the body read; 42,500,000 ns becomes 42 ms through
                // integer division.
                result = new Long((System.nanoTime() - startNanos) / 1000000);
            } catch (Throwable th) {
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
        if (median != null) {
            return median;
        }
        // A null median ends in IOException("ping") even though l declares no checked exception.
        throw PingMeasurer.<RuntimeException>sneakyThrow(new IOException("ping"));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
