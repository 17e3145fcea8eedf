/*
 * Keeps one BucketInfo per host name for the life of the process, shared by all callers through a
 * singleton made on first use. Both lookups lock the map, so concurrent callers get the same
 * bucket for a host unless a refresh replaces it.
 */
package app.metrics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The host buckets known to this process, one per host name, made on first use.
 */
public class DnsCache {
    private static DnsCache instance;
    private final Map<String, BucketInfo> buckets = new HashMap<>();

    public static synchronized DnsCache getInstance() {
        if (instance == null) {
            instance = new DnsCache();
        }
        return instance;
    }

    /** The bucket for the URL's host. */
    public BucketInfo getBucket(String url) throws MalformedURLException {
        // A malformed URL throws here, before the map is touched.
        String host = new URL(url).getHost();
        synchronized (buckets) {
            BucketInfo bucket = buckets.get(host);
            if (bucket == null) {
                bucket = new BucketInfo(host);
                buckets.put(host, bucket);
            }
            return bucket;
        }
    }

    /** The bucket for a host name; a fresh one when refresh is true. */
    public BucketInfo getBucket(String host, boolean refresh) {
        synchronized (buckets) {
            BucketInfo bucket = buckets.get(host);
            // A refresh drops the old bucket from the map. Callers that still hold it keep their
            // reference, but later lookups get the new bucket.
            if (bucket == null || refresh) {
                bucket = new BucketInfo(host);
                buckets.put(host, bucket);
            }
            return bucket;
        }
    }

    /** No backup resolver is reached here: a host has no backup bucket. */
    public BucketInfo getBackupBucket(String host) {
        return null;
    }

    /** Buckets live for the process only: nothing to store. */
    public void persist() {
    }
}
