package app.accounts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import okhttp3.Request;

public final class PingMeasurer extends kotlin.coroutines.jvm.internal.SuspendLambda implements D3.e_2 {
    public Object scope;

    public PingMeasurer(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call gets a fresh instance with arity 2, so scope is never shared between runs.
        PingMeasurer pingMeasurer = new PingMeasurer(2, completion);
        pingMeasurer.scope = obj;
        return pingMeasurer;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PingMeasurer) create(obj, (Continuation) obj2)).invokeSuspend(q3.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r3.w_2.t(obj);
        J3.b_2 attempts = new J3.d_2(1, 5, 1);
        ArrayList arrayList = new ArrayList();
        Iterator it = attempts.iterator();
        while (((J3.c_2) it).k) {
            ((J3.c_2) it).a();
            Object result;
            // Any Throwable in one attempt is caught here, so the remaining attempts still run.
            try {
                long startNanos = System.nanoTime();
                okhttp3.OkHttpClient client = SpeedTestRepository.client;
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://speed.cloudflare.com/__down?bytes=0");
                okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
                try {
                    okhttp3.ResponseBody body = response.body();
                    if (body != null) {
                        body.bytes();
                    }
                } catch (Throwable th) {
                    e4.l_2.o(response, th);
                    throw th;
                }
                response.close();
                // Covers the request and the body read; 42,500,000 ns becomes 42 ms through
                // integer division.
                result = new Long((System.nanoTime() - startNanos) / 1000000);
            } catch (Throwable th) {
                result = r3.w_2.j(th);
            }
            if (result instanceof q3.h_2) {
                result = null;
            }
            Long ping = (Long) result;
            if (ping != null) {
                arrayList.add(ping);
            }
        }
        // Median of the successful round trips
        Long median = (Long) r3.k_2.G(arrayList.size() / 2, r3.k_2.O(arrayList));
        if (median != null) {
            return median;
        }
        // A null median ends in IOException("ping") even though invokeSuspend declares no checked
        // exception.
        throw PingMeasurer.<RuntimeException>sneakyThrow(new IOException("ping"));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
