package app.accounts;

import app.data.Analytics;
import app.data.ServerAccount;
import kotlin.ResultKt;

/**
 * A coroutine that times one request to the active account's player_api.php endpoint and returns
 * the elapsed milliseconds, or null.
 */
public final class ServerLatencyProbe extends w3.i_2 implements D3.e_2 {
    public Object scope;

    public ServerLatencyProbe(int capacity, u3.c_2 completion) {
        super(capacity, completion);
    }

    @Override
    public final u3.c_2 f(Object value, u3.c_2 completion) {
        final ServerLatencyProbe probe2 = new ServerLatencyProbe(2, completion);
        probe2.scope = value;
        return probe2;
    }

    @Override
    public final Object j(Object o, Object o2) {
        return ((ServerLatencyProbe)f((N3.z_2)o, (u3.c_2)o2)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object o) {
        ResultKt.throwOnFailure(o);
        // The account is read once; every later step uses this local.
        final ServerAccount snapshot = Analytics.activeAccount;
        // With no active account, no request is made.
        if (snapshot == null) {
            return null;
        }
        Object result;
        try {
            final long nanoTime = System.nanoTime();
            final W3.r_2 client = SpeedTestRepository.httpClient;
            final H0.p_2 request = new H0.p_2();
            request.D(snapshot.baseUrl + "/player_api.php");
            // The response is closed immediately without reading the body; only the round-trip
            // time is measured.
            client.b(request.j()).f().close();
            // Integer division truncates, so 1,999,999 ns gives 1 ms.
            final long n = (System.nanoTime() - nanoTime) / 1000000;
            result = new Long(n);
        }
        catch (final Throwable t) {
            result = ResultKt.createFailure(t);
        }
        // Any failure also yields null, so callers cannot tell a failure apart from a missing
        // account.
        return !(result instanceof kotlin.Result.Failure) ? result : null;
    }
}
