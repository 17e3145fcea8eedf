/*
 * Plain data holder for one keep-alive period. It pairs screen-on and screen-off counts of pushes
 * received, disconnects, pings sent and pongs received with a duration for each screen state. It
 * also carries start and end times and two version codes. Every field is private and has a getter
 * and a setter, and toString prints them all. No method checks or derives a value: each field
 * holds whatever was last set, or zero if it was never set.
 */
package app.metrics;

/**
 * 保活周期记录模型，
 */

public class PowerStatsModel {
    /**
     * 亮屏推送到达始末计数
     */
    private int onUpCount;
    /**
     * 亮屏断开断开始末计数
     */
    private int onDownCount;
    /**
     * 亮屏发送心跳ping始末计数
     */
    private int onPingCount;
    /**
     * 亮屏收到服务器心跳pong始末计数
     */
    private int onPongCount;

    /**
     * 亮屏周期时长
     */
    private long onDuration;

    /**
     * 黑屏推送到达始末计数
     */
    private int offUpCount;
    /**
     * 黑屏断开断开始末计数
     */
    private int offDownCount;
    /**
     * 黑屏发送心跳ping始末计数
     */
    private int offPingCount;
    /**
     * 黑屏收到服务器心跳pong始末计数
     */
    private int offPongCount;

    /**
     * 黑屏周期时长
     */
    private long offDuration;

    /**
     * 保活开始时间
     */
    private long startTime;

    /**
     * 保活结束时间
     */
    private long endTime;

    /**
     * xmsf版本号
     */
    private int xmsfVc;

    /**
     * Has no descriptive comment of its own. It is set and read only through setAndroidVc and
     * getAndroidVc, and it is printed last by toString.
     */
    private int androidVc;

    public int getOffPingCount() {
        return offPingCount;
    }

    public int getOffUpCount() {
        return offUpCount;
    }



    public long getOffDuration() {
        return offDuration;
    }

    /**
     * Setters store the value given with no range check, so negative counts or counts that
     * disagree with each other are kept unchanged.
     */
    public void setOffUpCount(int p) {
        offUpCount = p;
    }

    /**
     * Durations are longs, set independently of startTime and endTime. Nothing here makes
     * onDuration plus offDuration match endTime minus startTime.
     */
    public void setOffDuration(long offDuration) {
        this.offDuration = offDuration;
    }

    public long getOnDuration() {
        return onDuration;
    }

    public int getOffDownCount() {
        return offDownCount;
    }

    public void setOffDownCount(int d) {
        offDownCount = d;
    }

    public void setOnDuration(long onDuration) {
        this.onDuration = onDuration;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * No ordering is enforced between startTime and endTime, so an end earlier than the start is
     * stored as given.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setOffPingCount(int i) {
        offPingCount = i;

    }

    public long getEndTime() {
        return endTime;
    }

    public int getOffPongCount() {
        return offPongCount;
    }

    public void setOffPongCount(int p) {
        offPongCount = p;

    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;

    }

    public void setOnUpCount(int onUpCount) {
        this.onUpCount = onUpCount;
    }

    public int getOnUpCount() {
        return onUpCount;
    }

    public int getOnDownCount() {
        return onDownCount;
    }

    public void setOnPongCount(int p) {
        this.onPongCount = p;
    }

    public int getOnPingCount() {
        return onPingCount;
    }

    public void setOnDownCount(int d) {
        this.onDownCount = d;
    }

    public void setOnPingCount(int p) {
        this.onPingCount = p;
    }

    public int getOnPongCount() {
        return onPongCount;
    }

    public void setXmsfVc(int xmsfVc) {
        this.xmsfVc = xmsfVc;
    }

    public int getXmsfVc() {
        return xmsfVc;
    }

    public int getAndroidVc() {
        return androidVc;
    }

    public void setAndroidVc(int androidVc) {
        this.androidVc = androidVc;
    }

    /**
     * Lists the screen-off fields first, then the screen-on fields, then the two times and the two
     * version codes.
     */
    @Override
    public String toString() {
        return "PowerStatsModel{" +
                "offUpCount=" + offUpCount +
                ", offDownCount=" + offDownCount +
                ", offPingCount=" + offPingCount +
                ", offPongCount=" + offPongCount +
                ", offDuration=" + offDuration +
                ", onUpCount=" + onUpCount +
                ", onDownCount=" + onDownCount +
                ", onPingCount=" + onPingCount +
                ", onPongCount=" + onPongCount +
                ", onDuration=" + onDuration +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", xmsfVc=" + xmsfVc +
                ", androidVc=" + androidVc +
                '}';
    }
}
