package app.iptv.collect;

import source.DataSource;

/** Snapshot readers (by kind) that snapshotFlow observes. Kind 0: what a data source's results depend on (DataSource.request). */
public final class SourceReader implements functions.Function0 {
    public final DataSource dataSource;
    public final int kind;

    public SourceReader(DataSource dataSource, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            default:
                return this.dataSource.request();
        }
    }
}
