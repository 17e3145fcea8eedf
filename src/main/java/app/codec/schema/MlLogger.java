/*
 * Builds and sends ML log events for one log source. The constructor starts background lookups of
 * the library version and the instance id; each result is used once ready and fetched
 * synchronously until then. logFrame throttles per target, maps a FrameMetadata into an inference
 * event and posts a ResolveHostTask. That task calls sendEvent, which attaches app and locale
 * details and hands the event to the EventCallback.
 */
package app.codec.schema;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import app.tasks.core.Task;
import com.google.android.gms.common.internal.LibraryVersion;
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
        // Both lookups are submitted early so they can finish before the first event; readers
        // check isSuccessful and fall back instead of blocking.
        libraryNameSupplier = MlKitHandler.getInstance().submit(new LibraryNameCallable(logSource));
        sessionIdSupplier =
                MlKitHandler.getInstance().submit(clientInfo::getInstanceId);
    }

    /**
     * Synchronized and computed once: the system locales are turned into tags on the first call,
     * and that same list is returned on every later call.
     */
    private static synchronized ImmutableList<String> getLanguageTags() {
        if (cachedLanguageTags != null) {
            return cachedLanguageTags;
        }
        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        ImmutableListBuilder<String> builder = new ImmutableListBuilder<>();
        for (int i = 0; i < locales.size(); i++) {
            builder.addItem(CommonUtils.getLocaleString(locales.get(i)));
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
    /**
     * Holds the last send time per target in elapsedRealtime milliseconds, for logFrame's 30
     * second throttle.
     */
    private final Map<EnvelopeHeader, Long> lastSentMs = new HashMap();
    private final Map<EnvelopeHeader, Object> throttleState = new HashMap();

    /**
     * The third argument is the library name chosen in logFrame, and it goes into setLanguageTag.
     */
    public final void sendEvent(LogEventBuilder2 event, EnvelopeHeader target, String ignored) {
        event.setEvent(target);
        String codeOrigin = event.getSourceName();
        RecognitionConfigBuilder ac = new RecognitionConfigBuilder();
        ac.setModel(packageName);
        ac.setEncoding(appVersion);
        // 支持的语言和地区
        ac.setAlternatives(getLanguageTags());
        ac.setPunctuationEnabled(true);
        ac.setDialect(codeOrigin);
        ac.setLanguageTag(ignored);
        // Uses the background instance id if that task has already succeeded; otherwise it asks
        // clientInfo directly on this thread.
        ac.setDialectName(sessionIdSupplier.isSuccessful() ? sessionIdSupplier.getResult() : clientInfo.getInstanceId());
        ac.setMaxAlternatives(10);
        event.setAttributes(ac);
        eventSender.onEvent(event);
    }

    public final void logFrame(FrameMetadata image, EnvelopeHeader target) {
        long nowMs = SystemClock.elapsedRealtime();
        // 同一个目标30秒内只记录一次
        Long lastLoggedFrameMs = lastSentMs.get(target);
        // Calls exactly 30,000 ms apart are still dropped: if a frame was logged at 10,000 ms, a
        // call at 40,000 returns and one at 40,001 logs.
        if (lastLoggedFrameMs != null && nowMs - lastLoggedFrameMs <= TimeUnit.SECONDS.toMillis(30)) {
            return;
        }
        // The time is stored before the event is built or sent, so a later failure to send does
        // not shorten the throttle.
        lastSentMs.put(target, nowMs);

        InferenceEventBuilder inferenceEvent = new InferenceEventBuilder();
        // -1 is the only code mapped to BITMAP; any code not listed becomes UNKNOWN_FORMAT.
        inferenceEvent.setOptions(
                image.format == -1 ? EventOptions.BITMAP
                        : image.format == 35 ? EventOptions.YUV_420_888
                        : image.format == 842094169 ? EventOptions.YV12
                        : image.format == 16 ? EventOptions.NV16
                        : image.format == 17 ? EventOptions.NV21
                        : EventOptions.UNKNOWN_FORMAT);
        // Any sourceType other than 1 to 4, including 0 or a negative value, becomes
        // ANDROID_MEDIA_IMAGE.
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
        ResponseMetadata builtEvent = inferenceEvent.build();
        ResponseEnvelopeBuilder envelope = new ResponseEnvelopeBuilder();
        envelope.setMetadata(builtEvent);
        LogEventBuilder2 semanticLog = LogEventBuilder2.of(envelope);
        // Same fallback as the session id: a synchronous LibraryVersion lookup when the background
        // task has not succeeded.
        String libraryName = libraryNameSupplier.isSuccessful() ? libraryNameSupplier.getResult() :
                LibraryVersion.getInstance().getVersion(logSource);
        // Sending runs on the executor, so logFrame returns without waiting for the callback.
        MlKitHandler.getExecutor().execute(new ResolveHostTask(this, semanticLog, target, libraryName, null));
    }
}
