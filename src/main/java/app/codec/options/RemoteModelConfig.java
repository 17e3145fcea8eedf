/*
 * Immutable holder of ten values read from an InferenceLogBuilder's fields when it is constructed,
 * each exposed through an annotated getter.
 */
package app.codec.options;

import java.util.List;

import app.barcode.aidl.FieldNumber;

public final class RemoteModelConfig {
    private final String headers;
    private final String modelHash;
    private final String downloadUrl;
    private final String localPath;
    private final List<String> extraHeaders;
    private final String checksum;
    private final Boolean wifiOnly;
    private final Boolean allowCellular;
    private final Boolean resumable;
    private final Integer maxRetries;

    /**
     * extraHeaders keeps the builder's list reference, so later changes to that list show through
     * getHeaders.
     */
    RemoteModelConfig(InferenceLogBuilder b, ModelStatusHolder statusHolder) {
        this.headers = b.stringA;
        this.modelHash = b.stringB;
        this.downloadUrl = b.stringC;
        this.localPath = b.stringD;
        this.extraHeaders = b.stringList;
        this.checksum = b.stringE;
        this.wifiOnly = b.hasFlagB;
        this.allowCellular = b.hasFlagC;
        this.resumable = b.hasFlag;
        this.maxRetries = b.intCount;
    }

    /**
     * The getters carry LoggingField orders 1, 2, 4, 5 and 9 to 13, which are not contiguous,
     * while getHeaders carries FieldNumber tag 8 instead.
     */
    @LoggingField(order = 4) public final String getDownloadUrl() { return downloadUrl; }
    @FieldNumber(tag = 8) public final List<String> getHeaders() { return extraHeaders; }
    @LoggingField(order = 10) public final Boolean getWifiOnly() { return wifiOnly; }
    @LoggingField(order = 12) public final Boolean getResumable() { return resumable; }
    @LoggingField(order = 11) public final Boolean getAllowCellular() { return allowCellular; }
    /**
     * Returns the value stored in the headers field, which came from the builder's stringA.
     */
    @LoggingField(order = 1) public final String getModelName() { return headers; }
    @LoggingField(order = 13) public final Integer getMaxRetries() { return maxRetries; }
    @LoggingField(order = 2) public final String getModelHash() { return modelHash; }
    @LoggingField(order = 9) public final String getChecksum() { return checksum; }
    @LoggingField(order = 5) public final String getLocalPath() { return localPath; }
}
