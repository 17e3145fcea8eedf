/*
 * Runs as a sticky Android service. onCreate builds the job thread, the reconnection manager and
 * the connection config, then queues the account preparation; all later work is a Job posted to
 * jobThread. Client intents arrive through startService or as Messenger message 17 and pass
 * through handleIntent. ConnectJob builds a SlimConnection with this service as its packet
 * listener, and once it connects, ServiceConnectionListener triggers the binding of the
 * push-channel clients. Server blobs go from onBlob to handleBlob and end as an ack, a
 * notification or a broadcast. disconnect tears down the connection and its clients and asks
 * ReconnectionManager to try again.
 */
package com.xiaomi.push.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.metrics.BaseConnection;
import app.metrics.Blob;
import app.metrics.ClientReport;
import app.metrics.ConnectionConfig;
import app.metrics.ConnectionException;
import app.metrics.DeviceIdHelper;
import app.metrics.MetaInfo;
import app.metrics.NetworkUtils;
import app.metrics.PacketListenerEntry;
import app.metrics.PushConnectionStatsListener;
import app.metrics.ProtocolException;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.SlimConnection;
import app.metrics.StatsManager;
import pushlib.core.common.utils.logger.Logger2;
import pushlib.core.protocol.AppUtil;

/**
 * The push service: it keeps the long connection to the push server (host from
 * {@link ConnectionConfig#getDefaultHost()}), binds the app's account channel over it, sends what
 * the client hands in by intent and hands what the server pushes back to the app as a
 * com.xiaomi.mipush.RECEIVE_MESSAGE broadcast; a pushed message it acks, and a notification
 * message it shows itself instead. Every step runs as a {@link Job} on one job thread.
 */
public class XMPushService extends Service implements PacketListenerEntry.Listener {
    /**
     * The id of the app account channel; onConnected binds only the clients registered under it.
     */
    static final String PUSH_CHANNEL = "5";
    /**
     * The port handed to ObbStringRequest when the connection config is built.
     */
    static final int PUSH_PORT = 5222;

    public final String serviceId = PushIdUtils.newRandomId();
    private TaskTimer jobThread;
    private ReconnectionManager reconnectionManager;
    /**
     * Set by ConnectJob and cleared by disconnect. Every method copies it into a local before
     * checking it, so a clear on another thread cannot turn a checked non-null value into null
     * mid-method.
     */
    private volatile BaseConnection connection;
    private ConnectionConfig connectionConfig;
    /**
     * disconnect resets it to 0; setState and isInState let other classes set and test other
     * values.
     */
    private volatile int state = 0;
    private Messenger messenger;
    /**
     * One uploader per service; it runs after each tiny-data intent to drain the store.
     */
    private final LongConnUploader tinyDataUploader = new LongConnUploader(this);

    /**
     * A unit of service work. Its subclasses name their hooks in several ways; whichever one a
     * subclass overrides is the one that runs (run, process, upload, OooO0O0) and describes it
     * (getDescription, getJobName, OooO00o).
     */
    public static abstract class Job extends TaskTimer.TimerJob {
        /**
         * what is the TaskTimer code that executeJob and removeJob use to cancel jobs of the same
         * kind.
         */
        public Job(int what) {
            super(what);
        }

        @Override
        public void run() {
            // The default chain run, process, upload, OooO0O0 ends in an empty body, so a job that
            // overrides none of them does nothing when it runs.
            process();
        }

        public void process() {
            upload();
        }

        public void upload() {
            OooO0O0();
        }

        public void OooO0O0() {
        }

        /**
         * Likewise, getDescription, getJobName, OooO00o falls back to the simple class name, which
         * is empty for an anonymous job.
         */
        public String getDescription() {
            return getJobName();
        }

        public String getJobName() {
            return OooO00o();
        }

        public String OooO00o() {
            return getClass().getSimpleName();
        }
    }

    /** Told of a service event. */
    public interface Listener {
        void call();
    }

    /**
     * Adds nothing to Job beyond an abstract subtype of its own.
     */
    public static abstract class OooOOOO extends Job {
        public OooOOOO(int what) {
            super(what);
        }
    }

    /** Opens the connection unless it is open or opening. */
    public class ConnectJob extends Job {
        /**
         * What-code 1, so an executeJob with another ConnectJob cancels this one while it is still
         * queued.
         */
        public ConnectJob() {
            super(1);
        }

        @Override
        public void run() {
            BaseConnection current = connection;
            // A connect request while a connection is live or still opening returns without
            // touching it.
            if (current != null && (current.isConnected() || current.isConnecting())) {
                return;
            }
            // No push server is reached unless a host is set (ConnectionConfig.setDefaultHost).
            if (ConnectionConfig.overrideHost == null) {
                Logger2.warn("no push host set, not connecting");
                return;
            }
            // The listeners are added before connect() so that they see the first events, and the
            // field is set before connect so that sendBlob and isServiceActive use the new object.
            SlimConnection slim = new SlimConnection(XMPushService.this, connectionConfig);
            slim.addConnectionListener(StatsManager.getConnectionStats());
            slim.addConnectionListener(new PushConnectionStatsListener(XMPushService.this));
            slim.addPacketListener(XMPushService.this, null);
            slim.addConnectionListener(new ServiceConnectionListener(XMPushService.this));
            connection = slim;
            try {
                slim.connect();
            } catch (ConnectionException e) {
                Logger2.warn("connect failed: " + e.getMessage());
                // A failed connect goes through disconnect with reason 10, which also closes the
                // clients and schedules the next attempt.
                disconnect(10, e);
            }
        }

        @Override
        public String getDescription() {
            return "do reconnect..";
        }
    }

    /** The bind timeout of one client: a client still binding when it runs is unbound. */
    public static class ConnectionCallback extends Job {
        final ClientManager.ClientInfo clientInfo;

        public ConnectionCallback(ClientManager.ClientInfo clientInfo) {
            super(12);
            this.clientInfo = clientInfo;
        }

        @Override
        public void run() {
            // A client that left the binding state before this runs is untouched, so a bind
            // answered in time is kept.
            if (clientInfo.status == ClientManager.ClientStatus.binding) {
                clientInfo.updateStatus(ClientManager.ClientStatus.unbind, 1, 16, null, null);
            }
        }

        @Override
        public String getDescription() {
            return "bind time out. chid=" + clientInfo.channelId;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // DeviceIdHelper and ServiceHolder get their context before any job can run.
        DeviceIdHelper.setContext(getApplicationContext());
        ServiceHolder.context = this;
        // Created before the first enqueueJob at the end of onCreate, since enqueueJob schedules
        // on this thread.
        jobThread = new TaskTimer("XMPushService-jobs", true);
        reconnectionManager = new ReconnectionManager(this);
        Map<String, Integer> ports = new HashMap<>();
        // An empty port map and PUSH_PORT build the config that every ConnectJob reuses.
        connectionConfig = new ObbStringRequest(this, ports, PUSH_PORT, getPackageName(), null);
        StatsManager.getInstance().init(this);
        // A bound client hands its intents in as messages of type 17.
        messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 17 && msg.obj instanceof Intent) {
                    handleIntent((Intent) msg.obj);
                }
            }
        });
        // Account preparation is the first job queued, with what-code 14.
        enqueueJob(new PrepareAccountJob(this, 14), 0L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // START_STICKY asks the system to restart the service after it is killed; such a restart
        // may deliver a null intent, which handleIntent skips.
        return START_STICKY;
    }

    /**
     * A client intent: its container is sent on the app's account channel; tiny data (a client
     * report) is stored, then uploaded over the connection.
     */
    void handleIntent(Intent intent) {
        if (intent != null) {
            final String packageName = intent.getStringExtra("mipush_app_package");
            final byte[] payload = intent.getByteArrayExtra("mipush_payload");
            // The action is checked first. A clear request runs at once on the calling thread,
            // while tiny data and app payloads become jobs.
            if ("com.xiaomi.mipush.CLEAR_NOTIFICATION".equals(intent.getAction())) {
                clearNotifications(intent);
            } else if ("com.xiaomi.mipush.SEND_TINYDATA".equals(intent.getAction()) && payload != null) {
                final ClientReport report = new ClientReport();
                try {
                    // The report is parsed before anything is queued, so a bad payload is dropped
                    // here and never stored.
                    AppUtil.convertByteArrayToThriftObject(report, payload);
                } catch (ProtocolException e) {
                    Logger2.warn("drop tiny data that does not parse: " + e.getMessage());
                    return;
                }
                enqueueJob(new Job(6) {
                    @Override
                    public void run() {
                        // The report is stored under the tiny-data locks first; then the uploader
                        // drains everything stored, this report included.
                        new TinyDataLockTask(XMPushService.this, report).run();
                        tinyDataUploader.upload();
                    }
                }, 0L);
            } else if (!TextUtils.isEmpty(packageName) && payload != null) {
                // A tiny-data intent without a payload also ends up here, and like any other
                // intent it needs both a package and a payload or it is ignored. cache=true keeps
                // a payload that arrives while the channel is down.
                enqueueJob(new Job(2) {
                    @Override
                    public void run() {
                        sendMessage(packageName, payload, true);
                    }
                }, 0L);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Clients that bind get the Messenger's binder and send their intents as message 17.
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        BaseConnection current = connection;
        if (current != null) {
            // The live connection gets handleError with code 15 before the account channel is
            // marked down and the job thread is stopped.
            current.handleError(15, null);
        }
        PendingMessageHandler.setConnected(this, false);
        jobThread.quit();
        ServiceHolder.context = null;
        super.onDestroy();
    }

    /** Sends the app's container on its account channel; held until the channel is bound. */
    public void sendMessage(String packageName, byte[] payload, boolean cache) {
        BaseConnection current = connection;
        // Sends only when the account channel is marked bound and the connection reports
        // connected; the send itself is a SendMessageTask queued with what-code 4.
        if (PendingMessageHandler.isConnected() && current != null && current.isConnected()) {
            enqueueJob(new SendMessageTask(this, 4, packageName, payload), 0L);
            return;
        }
        // With cache false, a payload that cannot go now is dropped; with cache true, it waits in
        // PendingMessageHandler.
        if (cache) {
            PendingMessageHandler.add(packageName, payload);
        }
        // A reconnect is requested only when the connection itself is down; a connected but
        // unbound channel just waits for its bind.
        if (current == null || !current.isConnected()) {
            connect(true);
        }
    }

    void bind(ClientManager.ClientInfo client) {
        BaseConnection current = connection;
        // Without a connection no bind is tried; onConnected calls this again for every push
        // client once the connection is up.
        if (current == null || !current.isConnected()) {
            return;
        }
        // The client is marked binding before the request goes out, so a BIND reply or a
        // ConnectionCallback timeout finds it in that state.
        client.updateStatus(ClientManager.ClientStatus.binding, 1, 0, null, null);
        try {
            current.sendRequest(client);
        } catch (ConnectionException e) {
            // A failed send puts the client straight back to unbind, with the exception message.
            client.updateStatus(ClientManager.ClientStatus.unbind, 1, 10, e.getMessage(), null);
        }
    }

    /** Incoming blobs are handled on the job thread, in arrival order. */
    @Override
    public void onBlob(final Blob blob) {
        // What-code 3; queuing the blob leaves the reading thread free and puts blob handling in
        // line with all other service work.
        enqueueJob(new Job(3) {
            @Override
            public void run() {
                handleBlob(blob);
            }
        }, 0L);
    }

    void handleBlob(Blob blob) {
        int chid = blob.getChannelId();
        // Blobs on channel 0 are ignored here, just as SyncAckPolicy never acks them.
        if (chid == 0) {
            return;
        }
        String packageName = blob.getUser();
        // The client is looked up by the channel id as a string and by the blob's user field; an
        // empty user or an unknown pair drops the blob with a log line.
        ClientManager.ClientInfo client = TextUtils.isEmpty(packageName) ? null
                : ClientManager.getInstance().getClient(String.valueOf(chid), packageName);
        if (client == null) {
            Logger2.warn("blob for unknown client: " + blob);
            return;
        }
        if ("BIND".equals(blob.getCommand())) {
            // The payload of a BIND reply is read as text: "ok" marks the client binded, and
            // anything else unbinds it with the text as the message.
            String result = new String(blob.getPayload());
            if ("ok".equals(result)) {
                client.updateStatus(ClientManager.ClientStatus.binded, 1, 0, null, null);
            } else {
                client.updateStatus(ClientManager.ClientStatus.unbind, 1, 5, result, null);
            }
        } else if ("SECMSG".equals(blob.getCommand())) {
            // SECMSG payloads are read with the client's token, which PushAccount sets to the
            // account key.
            byte[] payload = blob.getPayload(client.token);
            PushActionContainer container = new PushActionContainer();
            try {
                AppUtil.convertByteArrayToThriftObject(container, payload);
            } catch (ProtocolException e) {
                Logger2.warn("drop a message that does not parse: " + e.getMessage());
                return;
            }
            // A message for an app this service does not serve is acked as absent.
            if (!client.packageName.equals(container.getPackageName())) {
                // The absent-app ack is queued with what-code 4 and the container's own package,
                // and nothing else is done with this message.
                enqueueJob(new AbsentAppAck(4, this, container, container.getPackageName()), 0L);
                return;
            }
            // A SendMessage action is acked on the job thread; if sending the ack fails, the
            // connection is dropped with reason 10 and a reconnect follows.
            if (container.getAction() == PushActionType.SendMessage) {
                enqueueJob(new Job(4) {
                    @Override
                    public void run() {
                        try {
                            // The ack is built inside the job, which runs only after this
                            // handleBlob returns, so it follows the broadcast or the notification
                            // below.
                            MessageSender.sendMessage(XMPushService.this, BitmapOptions.buildAckMessage(XMPushService.this, container));
                        } catch (ConnectionException e) {
                            disconnect(10, e);
                        }
                    }
                }, 0L);
                MetaInfo meta = container.getMetaInfo();
                // With passThrough 0, the service shows a notification and returns, so no
                // broadcast is sent; any other value, or no meta, goes on to the broadcast.
                if (meta != null && meta.getPassThrough() == 0) {
                    showNotification(client.packageName, payload, meta);
                    return;
                }
            }
            // All other SECMSG messages, non-SendMessage actions included, reach the app as a
            // RECEIVE_MESSAGE broadcast limited to its package and guarded by the receiver
            // permission MessageSender builds from the package name.
            Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
            intent.setPackage(client.packageName);
            intent.putExtra("mipush_payload", payload);
            sendBroadcast(intent, MessageSender.buildPacketPackageSuffix(client.packageName));
        }
    }

    /**
     * Shows a notification message on its app's default push channel; a tap opens the app's
     * NotificationClickedActivity with the message. The message's extras go with it, so that a
     * clear by key finds it.
     */
    void showNotification(String packageName, byte[] payload, MetaInfo meta) {
        NotificationManagerHelper helper = NotificationManagerHelper.getInstance(this, packageName);
        // The channel id is the helper's default for a null argument; on Android O and later, a
        // missing channel is first created with default importance.
        String channelId = helper.resolveChannelId(null);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (helper.getNotificationChannel2(channelId) == null) {
                helper.createNotificationChannel2(new NotificationChannel(channelId, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }
        Bundle extras = new Bundle();
        // Each meta extra is copied as a string, so clearNotifications can later match on any of
        // these keys.
        if (meta.getExtra() != null) {
            for (Map.Entry<String, String> entry : meta.getExtra().entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }
        }
        // Put after the meta extras, so a meta extra with this key is overwritten by the target
        // package that PushTypeConstants reads.
        extras.putString("xmsf_target_package", packageName);
        // The click intent names the activity by explicit class in the app's package and carries
        // the raw payload plus a notified flag.
        Intent click = new Intent().setClassName(packageName, "com.xiaomi.mipush.sdk.NotificationClickedActivity")
                .putExtra("mipush_payload", payload).putExtra("mipush_notified", true);
        // The notify id is also the PendingIntent's request code, so two messages with the same id
        // share one PendingIntent, whose extras FLAG_UPDATE_CURRENT replaces with the newer ones;
        // FLAG_IMMUTABLE keeps other apps from filling in the intent.
        builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(meta.getTitle())
                .setContentText(meta.getDescription()).setAutoCancel(true).addExtras(extras)
                .setContentIntent(PendingIntent.getActivity(this, meta.getNotifyId(), click,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Posting with an id that is already shown replaces that notification.
        helper.notify(meta.getNotifyId(), builder.build());
    }

    /**
     * Cancels the notifications this service showed for the package: the one with the notify id,
     * or, for a clear by key, those whose message extra of that key has the value.
     */
    void clearNotifications(Intent intent) {
        String packageName = intent.getStringExtra(PushServiceConstants.EXTRA_PACKAGE_NAME);
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        NotificationManagerHelper helper = NotificationManagerHelper.getInstance(this, packageName);
        List<StatusBarNotification> shown = helper.getActiveNotifications();
        String type = intent.getStringExtra(PushServiceConstants.EXTRA_CLEAR_TYPE);
        // A missing notify id reads as 0, so a clear by id without that extra targets notification
        // 0.
        int notifyId = intent.getIntExtra(PushServiceConstants.EXTRA_NOTIFY_ID, 0);
        // A null list of active notifications is treated as empty.
        for (StatusBarNotification notification : shown == null ? Collections.<StatusBarNotification>emptyList() : shown) {
            // With no clear type, notifications match on their id. With a type, the type is used
            // as an extras key, and its value must equal the clear value, where two nulls also
            // match. For example, type "topic" with value "news" cancels every shown notification
            // whose extras hold topic=news.
            if (type == null ? notification.getId() == notifyId : TextUtils.equals(
                    intent.getStringExtra(PushServiceConstants.EXTRA_CLEAR_VALUE), notification.getNotification().extras.getString(type))) {
                helper.cancel2(notification.getId());
            }
        }
    }

    void onConnected() {
        // The reconnection manager hears of the success before the binds go out; then each
        // push-channel client is bound in turn.
        reconnectionManager.onConnected();
        for (ClientManager.ClientInfo client : ClientManager.getInstance().getClients(PUSH_CHANNEL)) {
            bind(client);
        }
    }

    /**
     * Shorthand overloads that queue a job with no delay or with the given delay.
     */
    public void a(Job job) {
        enqueueJob(job, 0L);
    }

    public void a(Job job, long delayMillis) {
        enqueueJob(job, delayMillis);
    }

    public void enqueueJob(Job job, long delayMillis) {
        // A scheduling failure is logged with the job's description instead of thrown, so callers
        // never see it.
        try {
            jobThread.schedule(job, delayMillis);
        } catch (IllegalStateException e) {
            Logger2.warn("can't execute job after service stopped: " + job.getDescription());
        }
    }

    /**
     * Same as enqueueJob; it cancels nothing.
     */
    public void scheduleJob(Job job, long delayMillis) {
        enqueueJob(job, delayMillis);
    }

    public void executeJob(Job job) {
        // Every queued job with the same what-code is cancelled first, so this job replaces any
        // waiting job of its kind; for example, two ConnectJobs (code 1) collapse into the later
        // one.
        jobThread.cancelByWhat(job.what);
        enqueueJob(job, 0L);
    }

    public void removeJob(Job job) {
        // Passes both the what-code and the job object itself to the timer's cancel.
        jobThread.cancelByTarget(job.what, job);
    }

    /** The connection ended: its clients are closed and a reconnect is scheduled. */
    public void a(int reason, Exception e) {
        disconnect(reason, e);
    }

    /**
     * Another entry point to disconnect, with the same effects.
     */
    public void notifyError(int reason, Exception e) {
        disconnect(reason, e);
    }

    void disconnect(int reason, Exception e) {
        BaseConnection current = connection;
        if (current != null) {
            // The connection gets the reason first; then the field is cleared, so sendBlob and
            // isServiceActive see no connection.
            current.handleError(reason, e);
            connection = null;
        }
        // Every client is closed with the same reason, whether or not a connection existed.
        ClientManager.getInstance().closeAll(this, reason);
        setState(0);
        // tryReconnect2(false) asks for a retry that is not immediate, unlike connect(true) from
        // sendMessage.
        reconnectionManager.tryReconnect2(false);
    }

    public void connect(boolean immediate) {
        // Every connect request goes through the reconnection manager, and immediate is passed on
        // unchanged.
        reconnectionManager.tryReconnect2(immediate);
    }

    public void sendBlob(Blob blob) throws ConnectionException {
        BaseConnection current = connection;
        // With no connection the send fails with a ConnectionException instead of being queued.
        if (current == null) {
            throw new ConnectionException("try send msg while connection is null.");
        }
        current.sendData(blob);
    }

    public void sendMessages(Blob[] blobs) throws ConnectionException {
        BaseConnection current = connection;
        if (current == null) {
            throw new ConnectionException("try send msg while connection is null.");
        }
        // The whole array goes to a single sendPackets call.
        current.sendPackets(blobs);
    }

    public void kickClient(String channelId, String clientId, int reason, String message, String extra) {
        ClientManager.ClientInfo client = ClientManager.getInstance().getClient(channelId, clientId);
        if (client != null) {
            // The status is set to unbind before the client is removed; an unknown channel and
            // client pair does nothing.
            client.updateStatus(ClientManager.ClientStatus.unbind, 3, reason, message, extra);
            ClientManager.getInstance().removeClient(channelId, clientId);
        }
    }

    public BaseConnection getConnection() {
        return connection;
    }

    public boolean canReconnect() {
        // True only with a network connection and at least one registered client.
        return NetworkUtils.isNetworkConnected(this) && ClientManager.getInstance().getClientCount() > 0;
    }

    public boolean isServiceActive() {
        BaseConnection current = connection;
        // Active means the connection reports connected, not that the account channel is bound.
        return current != null && current.isConnected();
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isInState(int state) {
        return this.state == state;
    }
}
