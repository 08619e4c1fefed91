package upstream;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/** androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy under the app's name. */
public class RetryPolicy extends DefaultLoadErrorHandlingPolicy {
    public RetryPolicy(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }
}
