package app.net;

import anetwork.channel.aidl.ParcelableDataEvent;

public interface DataReceivedListener extends NetworkListener {
    void onDataReceived(ParcelableDataEvent event, Object context);
}
