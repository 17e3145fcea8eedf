package app.net;

import anetwork.channel.aidl.ParcelableInputStream;

public interface InputStreamListener extends NetworkListener {
    void onInputStreamReceived(ParcelableInputStream inputStream, Object context);
}
