package app.net;

import java.util.List;
import java.util.Map;

public interface ResponseCodeListener extends NetworkListener {
    boolean onResponseCode(int code, Map<String, List<String>> headers, Object context);
}
