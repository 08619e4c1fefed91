package datasource;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

import http.HttpSourceFactory;

/** androidx.media3.datasource.DefaultDataSource.Factory under the app's name. */
public final class DataSourceSetup implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    public DataSourceSetup(Context context, HttpSourceFactory httpFactory) {
        this.factory = new DefaultDataSource.Factory(context, httpFactory);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
