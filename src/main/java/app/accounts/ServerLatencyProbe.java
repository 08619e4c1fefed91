/*
 * Measures round-trip time to the active account's server as a coroutine body. It sends a GET for
 * baseUrl plus /player_api.php through SpeedTestRepository.httpClient, closes the response, and
 * returns the elapsed milliseconds as a Long. The result is null when no account is active or the
 * request throws. execute() blocks the thread running this body until the response arrives.
 */
package app.accounts;

import app.model.Account;
import data.Analytics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import okhttp3.Request;

public final class ServerLatencyProbe extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;

    public ServerLatencyProbe(int capacity, Continuation completion) {
        super(capacity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ServerLatencyProbe probe2 = new ServerLatencyProbe(2, completion);
        probe2.scope = value;
        return probe2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ServerLatencyProbe)create(o, (Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        final Account snapshot = Analytics.activeAccount;
        if (snapshot == null) {
            return null;
        }
        Object result;
        try {
            final long nanoTime = System.nanoTime();
            final okhttp3.OkHttpClient client = SpeedTestRepository.httpClient;
            final Request.Builder request = new Request.Builder();
            request.url(snapshot.baseUrl + "/player_api.php");
            client.newCall(request.build()).execute().close();
            // Nanoseconds divided by 1,000,000 give whole milliseconds, truncated: 12,900,000 ns
            // gives 12.
            final long n = (System.nanoTime() - nanoTime) / 1000000;
            result = new Long(n);
        }
        catch (final Throwable t) {
            result = ResultKt.createFailure(t);
        }
        // Only a thrown exception becomes null. A response with an HTTP error status still counts
        // as a measurement.
        return !(result instanceof kotlin.Result.Failure) ? result : null;
    }
}
