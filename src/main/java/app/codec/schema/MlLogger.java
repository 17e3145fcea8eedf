package app.codec.schema;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.tasks.core.Task;
import mlkit.common.internal.task.CommonUtils;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitHandler;

public final class MlLogger {

    public MlLogger(
            Context context,
            InstanceIdProvider clientInfo,
            EventCallback eventSender,
            String logSource) {
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.clientInfo = clientInfo;
        this.eventSender = eventSender;
        this.logSource = logSource;
        // Library name and session id are fetched on the handler; until those tasks succeed,
        // callers fall back to synchronous lookups.
        libraryNameSupplier = MlKitHandler.getInstance().submit(new LibraryNameCallable(logSource));
        sessionIdSupplier =
                MlKitHandler.getInstance().submit(clientInfo::getInstanceId);
    }

    /**
     * Built once per process from the system locales and cached, so later locale changes are not
     * seen. Synchronized so only one caller builds the list.
     */
    private static synchronized ImmutableList<String> getLanguageTags() {
        if (cachedLanguageTags != null) {
            return cachedLanguageTags;
        }
        androidx.core.OooO0Oo.OooO0o_2 locales =
                androidx.core.OooO0Oo.OooO0OO_2.OooO00o(Resources.getSystem().getConfiguration());
        ImmutableListBuilder<String> builder = new ImmutableListBuilder<>();
        for (int i = 0; i < locales.OooO0Oo(); i++) {
            builder.addItem(CommonUtils.getLocaleString(locales.OooO0OO(i)));
        }
        cachedLanguageTags = builder.build();
        return cachedLanguageTags;
    }

    private static ImmutableList<String> cachedLanguageTags;
    private final Task<String> libraryNameSupplier;
    private final Task<String> sessionIdSupplier;
    private final String packageName;
    private final String appVersion;
    private final InstanceIdProvider clientInfo;
    private final EventCallback eventSender;
    private final String logSource;
    private final Map<EventTarget, Long> lastSentMs = new HashMap();
    private final Map<EventTarget, Object> throttleState = new HashMap();

    public final void sendEvent(LogEventBuilder2 event, EventTarget target, String ignored) {
        // The target is set before the attributes. The string argument is stored as the key.
        event.setEvent(target);
        String codeOrigin = event.getSourceName();
        RecognitionConfigBuilder ac = new RecognitionConfigBuilder();
        ac.setPackageName(packageName);
        ac.setAppVersion(appVersion);
        // 支持的语言和地区
        ac.setLanguageTags(getLanguageTags());
        ac.setTrackingEnabled(true);
        ac.setDialect(codeOrigin);
        ac.setKey(ignored);
        // Uses the async session id once that task has succeeded; otherwise it asks clientInfo on
        // this thread.
        ac.setSessionId(sessionIdSupplier.isSuccessful() ? sessionIdSupplier.getResult() : clientInfo.getInstanceId());
        ac.setFormatVersion(10);
        event.setAttributes(ac);
        eventSender.onEvent(event);
    }

    public final void logFrame(FrameMetadata image, EventTarget target) {
        long nowMs = SystemClock.elapsedRealtime();
        // 同一个目标30秒内只记录一次
        Long lastLoggedFrameMs = lastSentMs.get(target);
        // Inclusive 30 s window per target: after a log at 1000 ms, a frame at 31000 ms is dropped
        // and one at 31001 ms is logged.
        if (lastLoggedFrameMs != null && nowMs - lastLoggedFrameMs <= TimeUnit.SECONDS.toMillis(30)) {
            return;
        }
        // The time is stored before the event is sent, so the target stays suppressed for 30 s
        // whatever the send outcome.
        lastSentMs.put(target, nowMs);

        InferenceEventBuilder inferenceEvent = new InferenceEventBuilder();
        // Codes are android ImageFormat values (35 YUV_420_888, 842094169 YV12, 16 NV16, 17 NV21);
        // -1 marks a bitmap and any other value is unknown.
        inferenceEvent.setOptions(
                image.format == -1 ? EventOptions.BITMAP
                        : image.format == 35 ? EventOptions.YUV_420_888
                        : image.format == 842094169 ? EventOptions.YV12
                        : image.format == 16 ? EventOptions.NV16
                        : image.format == 17 ? EventOptions.NV21
                        : EventOptions.UNKNOWN_FORMAT);
        // Any sourceType outside 1 to 4, including 0, is reported as a media image.
        inferenceEvent.setMetadata(
                image.sourceType == 1 ? EventMetadata.BITMAP
                        : image.sourceType == 2 ? EventMetadata.BYTEARRAY
                        : image.sourceType == 3 ? EventMetadata.BYTEBUFFER
                        : image.sourceType == 4 ? EventMetadata.FILEPATH
                        : EventMetadata.ANDROID_MEDIA_IMAGE);
        inferenceEvent.setInputLength(image.width);
        inferenceEvent.setOutputLength(image.height);
        inferenceEvent.setErrorCode(image.rotation);
        inferenceEvent.setTimestampMs(image.timestampUs);
        inferenceEvent.setStatusCode(image.frameIndex);
        InferenceEvent builtEvent = inferenceEvent.build();
        ResponseEnvelopeBuilder envelope = new ResponseEnvelopeBuilder();
        envelope.setDetectionEvent(builtEvent);
        LogEventBuilder2 semanticLog = LogEventBuilder2.of(envelope);
        String libraryName = libraryNameSupplier.isSuccessful() ? libraryNameSupplier.getResult() :
                com.google.android.gms.common.internal.Oooo0.OooO00o().OooO0O0(logSource);
        // Sending runs on the shared executor, with the library name as the event key.
        MlKitHandler.getExecutor().execute(new ResolveHostTask(this, semanticLog, target, libraryName, null));
    }
}
