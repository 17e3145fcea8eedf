/*
 * Base for request methods, each with an integer type code fixed at construction. Subclasses
 * implement fetch.
 */
package app.metrics;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.List;

public abstract class RequestStrategy {
    private int type;

    public RequestStrategy(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract String fetch(Context context, String url, List<NameValue> extraHeader) throws MalformedURLException;

    /**
     * Default lets every request through; subclasses may override to skip a URL.
     */
    public boolean shouldRequest(Context context, String url, List<NameValue> extraHeader) {
        return true;
    }
}
