/*
 * Holds per-request network metrics as public fields. fillFrom copies them from a
 * RequestStatistic, and toString renders them as comma-separated key=value pairs. The summary text
 * is cached in statisticString on first use, so fields changed afterwards do not show up unless
 * that cache is reset.
 */
package app.net.statistic;

import anet.channel.statist.RequestStatistic;
import anet.channel.util.StringUtils;

import java.io.Serializable;

/**
 * Statistics data includes response code, isSuccess, connection type, time span, data size and etc.
 */
public class StatisticData  implements Serializable, Cloneable {
    /**
     * A fixed UID keeps the serialized form compatible across builds of this class.
     */
    private static final long serialVersionUID = -3538602124202475612L;

    /**
     * Copied from the statistic's protocolType by fillFrom.
     */
    public String connType = "";

    /**
     * Last request result.
     */
    public boolean isSuccess = false;

    /**
     * Response code.
     */
    public int resultCode = 0;

    /**
     * IP and Port when connecting to the server.
     */
    public String ipPort = "";

    /**
     * Number of retries.
     */
    public int retryTimes;

    public boolean isSSL = false;

    public long oneWayTime = 0;

    public long cacheTime = 0;

    public long processTime = 0;

    public long sendBeforeTime = 0;

    public long recDataTime = 0;
    /**
     * Round trip time
     */
    public long rtt = 0;
    /**
     * Send data size
     */
    public long sendSize = 0;
    /**
     * The data size received from the network.
     */
    public long totalSize = 0;
    /**
     * Data speed
     */
    public long dataSpeed = 0;

    /**
     * server rt
     */
    public long serverRT = 0;

    /**
     * Host of request url.
     */
    public String host = "";

    /**
     * location url of redirect response
     */
    public String locationUrl;

    /**
     * The legacy fields are neither read nor written by fillFrom or buildSummary.
     */
    @Deprecated
    public String legacyHostInfo = "";
    @Deprecated
    public boolean legacyFlag = false;
    @Deprecated
    public int legacyErrorCode = 0;
    @Deprecated
    public int legacyRequestCount = 0;
    @Deprecated
    public long legacyStartTime = 0L;
    @Deprecated
    public long legacyConnectTime = 0L;
    @Deprecated
    public long legacyWaitTime = 0L;
    @Deprecated
    public long legacySendTime = 0L;
    @Deprecated
    public long legacyPostTime = 0L;
    @Deprecated
    public long legacyReceiveTime = 0L;
    @Deprecated
    public long legacyLatency = 0L;
    @Deprecated
    public long legacyDataSize = 0L;
    @Deprecated
    public String legacyExtra = "";

    /**
     * Copies the values of the given request statistic.
     *
     * @param sis
     */
    public void fillFrom(RequestStatistic sis) {
        // A null statistic leaves every field unchanged.
        if (sis != null) {
            this.resultCode = sis.statusCode;
            this.connType = sis.protocolType;
            // Only ret == 1 counts as success; any other value gives false.
            this.isSuccess = sis.ret == 1;
            this.host = sis.host;
            // Set only when both parts are known; otherwise the previous value, "" by default, is
            // kept. For example, ip "h" with port 80 becomes "h:80".
            if (sis.ip != null && sis.port != 0) {
                this.ipPort = String.format("%s:%d", sis.ip, sis.port);
            }
            this.retryTimes = sis.retryTimes;
            this.isSSL = sis.isSSL;
            this.oneWayTime = sis.oneWayTime;
            this.cacheTime = sis.cacheTime;
            this.processTime = sis.processTime;
            this.sendBeforeTime = sis.sendBeforeTime;
            this.firstDataTime = sis.firstDataTime;
            this.recDataTime = sis.recDataTime;
            this.sendSize = sis.sendDataSize;
            this.totalSize = sis.recDataSize;
            this.serverRT = sis.serverRT;
            // Uses integer division, so 5000 over 20 gives 250. When recDataTime is 0, the speed
            // falls back to totalSize instead of dividing by zero.
            this.dataSpeed = this.recDataTime != 0 ? this.totalSize / this.recDataTime : this.totalSize;

            this.locationUrl = sis.locationUrl;
        }
    }


    /**
     * Not filled by fillFrom but still printed in the summary.
     */
    public long postBodyTime = 0;

    public long firstDataTime = 0;


    /**
     * Builds the summary text used by toString.
     */
    public String buildSummary() {
        StringBuilder sb = new StringBuilder(128);
        // oneWayTime is printed under the label "oneWayTime_ANet" and retryTimes under
        // "retryTime". Any parser of this text must use those keys.
        sb.append("isSuccess=").append(this.isSuccess).append(",host=").append(this.host).append(",resultCode=").append(this.resultCode).append(",connType=").append(this.connType).append(",oneWayTime_ANet=" + this.oneWayTime).append(",ip_port=").append(this.ipPort).append(",isSSL=").append(this.isSSL).append(",cacheTime=").append(this.cacheTime).append(",processTime=").append(this.processTime).append(",sendBeforeTime=").append(this.sendBeforeTime).append(",postBodyTime=").append(this.postBodyTime)
                .append(",firstDataTime=").append(this.firstDataTime).append(",recDataTime=").append(this.recDataTime).append(",serverRT=").append(this.serverRT).append(",rtt=").append(this.rtt).append(",sendSize=").append(this.sendSize).append(",totalSize=").append(this.totalSize).append(",dataSpeed=").append(this.dataSpeed).append(",retryTime=").append(this.retryTimes);
        return sb.toString();
    }

    /**
     * Public, so a caller can preset or clear the cached summary.
     */
    public String statisticString;
    @Override
    public String toString() {
        // The summary is rebuilt only while the cache counts as blank, and later calls reuse the
        // stored text.
        if (StringUtils.isBlank(this.statisticString)) {
            this.statisticString = buildSummary();
        }
        return "StatisticData [" + this.statisticString + "]";
    }

}
