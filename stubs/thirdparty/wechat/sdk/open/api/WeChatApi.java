package thirdparty.wechat.sdk.open.api;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import thirdparty.wechat.sdk.open.model.DetectionRequest;

/**
 * Names the WeChat OpenSDK's API object under the name PayJsBridge calls; hands each request on
 * to the real SDK (com.tencent.mm.opensdk).
 */
public class WeChatApi {
    private final IWXAPI api;

    WeChatApi(IWXAPI api) {
        this.api = api;
    }

    public boolean sendRequest(DetectionRequest request) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = request.userName;
        req.path = request.path;
        req.miniprogramType = request.miniProgramType;
        return api.sendReq(req);
    }
}
