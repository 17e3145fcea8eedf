package thirdparty.wechat.sdk.open.model;

/**
 * Names the WeChat OpenSDK's mini-program launch request under the name PayJsBridge calls:
 * the mini program's user name, its page path and its type (0 release).
 */
public class DetectionRequest {
    public String userName;

    public String path;

    public int miniProgramType;
}
