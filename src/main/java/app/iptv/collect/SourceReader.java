/*
 * Zero-argument function that, on every invoke, calls request on the wrapped data source and
 * returns whatever that call returns.
 */
package app.iptv.collect;

public final class SourceReader implements kotlin.jvm.functions.Function0 {
    public final source.DataSource dataSource;
    public final int kind;

    public SourceReader(source.DataSource dataSource, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return dataSource.request();
    }
}
