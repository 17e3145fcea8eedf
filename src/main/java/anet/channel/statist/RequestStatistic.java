/*
 * Plain mutable record of one request's outcome and timings. Every field is public and written
 * directly, and the constructor sets only host and bizId. protocolType starts out empty rather
 * than null.
 */
package anet.channel.statist;

/**
 * What one request did: filled by the request task, copied into StatisticData.
 */
public class RequestStatistic {
    public String url;
    public String host;
    public String bizId;
    public String ip;
    public int port;
    public boolean isSSL;
    public String protocolType = "";
    public int retryTimes;
    public int statusCode;
    /** 1 on success. */
    public int ret;
    public long oneWayTime;
    public long cacheTime;
    public long processTime;
    public long sendBeforeTime;
    public long firstDataTime;
    public long recDataTime;
    public long sendDataSize;
    public long recDataSize;
    public long serverRT;
    public String locationUrl;

    public RequestStatistic(String host, String bizId) {
        this.host = host;
        this.bizId = bizId;
    }
}
