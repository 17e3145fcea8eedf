package app.net;

import app.net.statistic.StatisticData;

public interface FinishEvent {
    int getHttpCode();

    String getDesc();

    StatisticData getStatisticData();
}
