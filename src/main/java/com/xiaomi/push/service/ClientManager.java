/*
 * Registry of push clients, keyed first by channel id and then by client id with everything from
 * the first '@' removed. Each ClientInfo tracks its bind status, a retry count and a messenger
 * link to its peer guarded by a death recipient. updateStatus first tells the status listeners,
 * then either calls the dispatcher at once or schedules a delayed NotifyJob; that job re-checks
 * peer liveness and whether the status moved before notifying. A peer's death enqueues cleanup
 * jobs on the service. Every manager method is synchronized on the singleton, and add and remove
 * calls tell the change listeners afterwards.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClientManager {
    /**
     * Created lazily by the synchronized getInstance, so only one registry exists per process.
     */
    private static ClientManager instance;
    private List<ClientChangeListener> listeners = new ArrayList<>();
    /**
     * Maps channel id to an inner map of stripped client id to ClientInfo. The inner HashMaps are
     * only touched from synchronized methods, and a channel entry is dropped once its inner map
     * empties.
     */
    private ConcurrentHashMap<String, HashMap<String, ClientInfo>> clients = new ConcurrentHashMap<>();

    private ClientManager() {
    }

    public static synchronized ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager();
        }
        return instance;
    }

    public enum ClientStatus {
        unbind,
        binding,
        binded
    }

    /**
     * Per-client state. The integer type codes used below are 1 for open, 2 for close and 3 for
     * kick, as reasonToString spells out.
     */
    public static class ClientInfo {
        public boolean connected;
        public ClientDispatcher dispatcher;
        public Context context;
        public String alias;
        public String userId;
        public String packageName;
        public String token;
        XMPushService service;
        Messenger messenger;
        public String name;
        ClientStatus status;
        public String appId;
        public String clientId;
        /**
         * Grows on an open that is not yet bound when extra is "wait", and drops back to 0 once an
         * open arrives while bound. It feeds getRetryDelay.
         */
        private int retryCount;
        private final CopyOnWriteArrayList<StatusListener> statusListeners;
        public String channelId;
        public String sdkVersion;
        /**
         * The status as it was at the last dispatch to the client. It is null before the first
         * dispatch and again after unlinkDeathRecipient, and shouldNotify treats null as "always
         * notify".
         */
        ClientStatus pendingStatus;
        /**
         * Set true only when linkToDeath on a new messenger succeeds, and cleared if linking
         * throws.
         */
        private boolean peerAlive;
        XMPushService.ConnectionCallback connectionCallback;
        IBinder.DeathRecipient deathRecipient;
        final NotifyJob notifyJob;

        public ClientInfo(XMPushService xMPushService) {
            this.connectionCallback = new XMPushService.ConnectionCallback(this);
            this.retryCount = 0;
            this.status = ClientStatus.unbind;
            this.statusListeners = new CopyOnWriteArrayList<>();
            this.pendingStatus = null;
            this.peerAlive = false;
            this.deathRecipient = null;
            this.notifyJob = new NotifyJob();
            this.service = xMPushService;
            addStatusListener(new ConnectionStateListener(this));
        }

        /**
         * Unlike the other constructor, this leaves service null and registers no
         * ConnectionStateListener.
         */
        public ClientInfo() {
            this.connectionCallback = new XMPushService.ConnectionCallback(this);
            this.retryCount = 0;
            this.status = ClientStatus.unbind;
            this.statusListeners = new CopyOnWriteArrayList<>();
            this.pendingStatus = null;
            this.peerAlive = false;
            this.deathRecipient = null;
            this.notifyJob = new NotifyJob();
        }

        public void addStatusListener(StatusListener statusListener) {
            statusListeners.add(statusListener);
        }

        public void removeStatusListener(StatusListener statusListener) {
            this.statusListeners.remove(statusListener);
        }

        public String reasonToString(int type) {
            if (type == 1) {
                return "OPEN";
            }
            if (type == 2) {
                return "CLOSE";
            }
            if (type != 3) {
                return "unknown";
            }
            return "KICK";
        }

        /**
         * Base of 15 s per attempt plus jitter; the cast truncates toward zero, so the jitter is a
         * whole number from -9 to 9. For example, retryCount 0 gives 6 to 24 s and retryCount 2
         * gives 36 to 54 s, returned in milliseconds.
         */
        public long getRetryDelay() {
            return (((long) ((Math.random() * 20.0d) - 10.0d)) + (((long) (this.retryCount + 1)) * 15)) * 1000;
        }

        private void applyStatus(int type, int reason, String message, String extra) {
            // The current status is captured before dispatching so that a later NotifyJob can tell
            // whether the status has since returned to this value.
            this.pendingStatus = this.status;
            if (type == 2) {
                this.dispatcher.onClose(this.context, this, reason);
            } else if (type == 3) {
                this.dispatcher.onKick(this.context, this, extra, message);
            } else if (type == 1) {
                // On open, "bound" means the status already reached binded. When not bound with
                // extra "wait", only the retry count grows; the dispatcher is still told.
                boolean bound = this.status == ClientStatus.binded;
                if (!bound && "wait".equals(extra)) {
                    this.retryCount++;
                } else if (bound) {
                    this.retryCount = 0;
                    if (this.messenger != null) {
                        // Message with what 16 and the service id as obj, sent straight to the
                        // peer. A RemoteException is ignored, so the dispatcher below is called
                        // regardless.
                        Message msg = Message.obtain(null, 16, this.service.serviceId);
                        try {
                            this.messenger.send(msg);
                        } catch (RemoteException ignored) {
                        }
                    }
                }
                this.dispatcher.onOpen(this.service, this, bound, reason, message);
            }
        }

        /**
         * Decision table: notify if nothing was dispatched yet or the peer is not alive. Skip if
         * the status equals the one last dispatched. Otherwise notify only when a messenger is
         * linked.
         */
        private boolean shouldNotify(int type, int reason, String extra) {
            if (this.pendingStatus == null || !this.peerAlive) {
                return true;
            }
            if (this.pendingStatus == this.status) {
                Logger2.verbose(" status recovered, don't notify client:" + this.channelId);
                return false;
            } else if (this.messenger != null && this.peerAlive) {
                Logger2.verbose("Peer alive notify status to client:" + this.channelId);
                return true;
            } else {
                Logger2.verbose("peer died, ignore notify " + this.channelId);
                return false;
            }
        }

        /**
         * Open is immediate only when not yet bound, the service is active, and the reason is
         * neither 21 nor 7 with "wait". Close is immediate exactly when the service is active.
         * Kick is immediate unless extra is "wait". Any other type is always deferred.
         */
        private boolean isDispatchImmediate(int type, int reason, String extra) {
            if (type == 1) {
                if (this.status == ClientStatus.binded) {
                    return false;
                }
                if (!this.service.isServiceActive()) {
                    return false;
                }
                if (reason == 21 || (reason == 7 && "wait".equals(extra))) {
                    return false;
                }
                return true;
            } else if (type == 2) {
                return this.service.isServiceActive();
            } else {
                if (type != 3) {
                    return false;
                }
                return !"wait".equals(extra);
            }
        }

        /**
         * Link errors are swallowed so callers can always proceed. Resetting pendingStatus makes
         * the next NotifyJob notify unconditionally. The messenger and deathRecipient fields are
         * left as they were.
         */
        void unlinkDeathRecipient() {
            try {
                if (this.messenger != null && this.deathRecipient != null) {
                    this.messenger.getBinder().unlinkToDeath(this.deathRecipient, 0);
                }
            } catch (Exception ignored) {
            }
            this.pendingStatus = null;
        }

        void linkMessenger(Messenger messenger) {
            // The old recipient is unlinked first so that the previous peer's death no longer
            // enqueues jobs for this client.
            unlinkDeathRecipient();
            try {
                if (messenger != null) {
                    this.messenger = messenger;
                    this.peerAlive = true;
                    PeerDeathRecipient peerDeathRecipient = new PeerDeathRecipient(this, messenger);
                    this.deathRecipient = peerDeathRecipient;
                    messenger.getBinder().linkToDeath(peerDeathRecipient, 0);
                    return;
                }
                // A null messenger leaves the previous messenger and peerAlive unchanged and only
                // logs.
                Logger2.verbose("peer linked with old sdk chid = " + this.channelId);
            } catch (Exception e) {
                Logger2.verbose("peer linkToDeath err: " + e.getMessage());
                this.messenger = null;
                this.peerAlive = false;
            }
        }

        /**
         * Listeners always see the old status, because this.status is assigned only after they
         * run. A transition to binding never reaches the dispatcher, and a missing dispatcher only
         * logs a warning.
         */
        public void updateStatus(ClientStatus newStatus, int type, int reason, String message, String extra) {
            Iterator<StatusListener> it = this.statusListeners.iterator();
            while (it.hasNext()) {
                StatusListener listener = it.next();
                if (listener != null) {
                    listener.onStatusChanged(this.status, newStatus, reason);
                }
            }
            if (this.status != newStatus) {
                Logger2.debug(String.format("update the client %7$s status. %1$s->%2$s %3$s %4$s %5$s %6$s", new Object[]{this.status, newStatus, reasonToString(type), StatusFormatter.format(reason), message, extra, this.channelId}));
                this.status = newStatus;
            }
            if (this.dispatcher == null) {
                Logger2.warn("status changed while the client dispatcher is missing");
            } else if (newStatus != ClientStatus.binding) {
                int delay = 0;
                if (this.pendingStatus != null && this.peerAlive) {
                    // The delay applies only when a status was already dispatched and the peer is
                    // alive: 1000 ms with a messenger, 10100 ms without one, and 0 otherwise. It
                    // is used only on the deferred path.
                    delay = this.messenger == null ? 10100 : 1000;
                }
                // There is a single NotifyJob per client, so removing it first leaves at most one
                // pending notification; a newer status replaces the older arguments.
                this.service.removeJob(this.notifyJob);
                if (!isDispatchImmediate(type, reason, extra)) {
                    this.service.enqueueJob(this.notifyJob.withArgs(type, reason, message, extra), delay);
                } else {
                    applyStatus(type, reason, message, extra);
                }
            }
        }

        /**
         * Returns the part after the last '/': "a/b/c.txt" gives "c.txt", while a string with no
         * slash, or one ending in a slash, gives "".
         */
        public static String getFileName(String str) {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            int lastIndexOf = str.lastIndexOf("/");
            return lastIndexOf != -1 ? str.substring(lastIndexOf + 1) : "";
        }

        public interface StatusListener {
            void onStatusChanged(ClientStatus oldStatus, ClientStatus newStatus, int reason);
        }

        /**
         * Android calls binderDied when the process hosting the peer's binder dies. Cleanup is
         * queued at once with no delay.
         */
        class PeerDeathRecipient implements IBinder.DeathRecipient {
            final ClientInfo client;

            final Messenger messenger;

            PeerDeathRecipient(ClientInfo clientInfo, Messenger messenger) {
                this.client = clientInfo;
                this.messenger = messenger;
            }

            @Override
            public void binderDied() {
                Logger2.verbose("peer died, chid = " + this.client.channelId);
                service.enqueueJob(new ClearPeerJob(this, 0), 0L);
                // Only for channel "9", and only when the service runs under one fixed package
                // name, a CheckPeerJob runs 60 s later to kick the client if no messenger was
                // relinked by then.
                if ("9".equals(this.client.channelId)) {
                    if ("com.xiaomi.xmsf".equals(service.getPackageName())) {
                        service.enqueueJob(new CheckPeerJob(this, 0), 60000L);
                    }
                }
            }
        }

        /**
         * One reusable instance per ClientInfo. withArgs overwrites its fields and returns the
         * same object, so scheduling it again replaces any earlier arguments.
         */
        class NotifyJob extends XMPushService.Job {
            String extra;
            String message;
            int reason;
            int type;

            NotifyJob() {
                super(0);
            }

            @Override
            public String getDescription() {
                return "notify job";
            }

            @Override
            public void run() {
                // The check runs when the job fires, not when it was queued, so a status that
                // recovered during the delay is not reported.
                if (shouldNotify(this.type, this.reason, this.extra)) {
                    applyStatus(this.type, this.reason, this.message, this.extra);
                } else {
                    Logger2.verbose(" ignore notify client :" + channelId);
                }
            }

            public XMPushService.Job withArgs(int type, int reason, String message, String extra) {
                this.type = type;
                this.reason = reason;
                this.extra = extra;
                this.message = message;
                return this;
            }
        }
    }

    // Drops everything from the first '@' on, used as the map key
    private String stripSuffix(String str) {
        // Null or empty input gives a null key. An '@' at index 0 is kept, so "@x" stays "@x",
        // while "abc@res" becomes "abc".
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int indexOf = str.indexOf("@");
        return indexOf > 0 ? str.substring(0, indexOf) : str;
    }

    /**
     * Every registered client is set to unbind with type 1 and reason 3. The entries stay in the
     * registry.
     */
    public synchronized void kickAll(Context context) {
        for (HashMap<String, ClientInfo> map : this.clients.values()) {
            for (ClientInfo client : map.values()) {
                client.updateStatus(ClientStatus.unbind, 1, 3, null, null);
            }
        }
    }

    /**
     * Counts channels, not clients: two clients on one channel count as 1.
     */
    public synchronized int getClientCount() {
        return this.clients.size();
    }

    /**
     * Returns null for an unknown channel or id. The id is stripped the same way as in addClient,
     * so "abc@res" and "abc" find the same entry.
     */
    public synchronized ClientInfo getClient(String channelId, String clientId) {
        HashMap<String, ClientInfo> hashMap = this.clients.get(channelId);
        if (hashMap == null) {
            return null;
        }
        return hashMap.get(stripSuffix(clientId));
    }

    @SuppressWarnings("unchecked")
    public synchronized Collection<ClientInfo> getClients(String channelId) {
        if (!this.clients.containsKey(channelId)) {
            return new ArrayList<>();
        }
        return ((HashMap<String, ClientInfo>) this.clients.get(channelId).clone()).values();
    }

    public synchronized ArrayList<ClientInfo> getAllClients() {
        ArrayList<ClientInfo> arrayList;
        arrayList = new ArrayList<>();
        for (HashMap<String, ClientInfo> map : this.clients.values()) {
            arrayList.addAll(map.values());
        }
        return arrayList;
    }

    /**
     * Adds one entry per matching client, so a channel can appear more than once. packageName must
     * be non-null because equals is called on it.
     */
    public synchronized List<String> getChannelIds(String packageName) {
        List<String> list;
        list = new ArrayList<>();
        Iterator<HashMap<String, ClientInfo>> it = this.clients.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            for (ClientInfo client : it.next().values()) {
                if (packageName.equals(client.packageName)) {
                    list.add(client.channelId);
                }
            }
        }
        return list;
    }

    public synchronized void clear() {
        // Recipients are unlinked before the map is dropped so that dead peers stop queuing jobs
        // for removed clients. Change listeners are not told.
        for (ClientInfo client : getAllClients()) {
            client.unlinkDeathRecipient();
        }
        this.clients.clear();
    }

    /**
     * Sets every client to unbind as a close (type 2) with the caller's reason. The entries stay
     * registered.
     */
    public synchronized void closeAll(Context context, int reason) {
        for (HashMap<String, ClientInfo> map : this.clients.values()) {
            for (ClientInfo client : map.values()) {
                client.updateStatus(ClientStatus.unbind, 2, reason, null, null);
            }
        }
    }

    public synchronized void addListener(ClientChangeListener clientChangeListener) {
        this.listeners.add(clientChangeListener);
    }

    /**
     * A channel's map is created on its first client. An entry with the same stripped id replaces
     * the previous one.
     */
    public synchronized void addClient(ClientInfo clientInfo) {
        HashMap<String, ClientInfo> hashMap = this.clients.get(clientInfo.channelId);
        if (hashMap == null) {
            hashMap = new HashMap<>();
            this.clients.put(clientInfo.channelId, hashMap);
        }
        hashMap.put(stripSuffix(clientInfo.clientId), clientInfo);
        Logger2.debug("add active client. " + clientInfo.packageName);
        for (ClientChangeListener listener : this.listeners) {
            listener.onClientsChanged();
        }
    }

    /**
     * Listeners are told even when nothing matched. An emptied channel map is removed so
     * getClientCount stays in step.
     */
    public synchronized void removeClient(String channelId, String clientId) {
        HashMap<String, ClientInfo> hashMap = this.clients.get(channelId);
        if (hashMap != null) {
            ClientInfo clientInfo = hashMap.get(stripSuffix(clientId));
            if (clientInfo != null) {
                clientInfo.unlinkDeathRecipient();
            }
            hashMap.remove(stripSuffix(clientId));
            if (hashMap.isEmpty()) {
                this.clients.remove(channelId);
            }
        }
        for (ClientChangeListener listener : this.listeners) {
            listener.onClientsChanged();
        }
    }

    /**
     * Unlinks every client of the channel, drops the channel, then tells listeners whether or not
     * it existed.
     */
    public synchronized void removeClients(String channelId) {
        HashMap<String, ClientInfo> hashMap = this.clients.get(channelId);
        if (hashMap != null) {
            for (ClientInfo client : hashMap.values()) {
                client.unlinkDeathRecipient();
            }
            hashMap.clear();
            this.clients.remove(channelId);
        }
        for (ClientChangeListener listener : this.listeners) {
            listener.onClientsChanged();
        }
    }

    public synchronized void clearListeners() {
        this.listeners.clear();
    }

    public interface ClientChangeListener {
        void onClientsChanged();
    }
}
