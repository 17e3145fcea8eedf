package thirdparty.wechat.sdk.open.api;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Names the WeChat OpenSDK's factory under the name PayJsBridge calls (real SDK underneath).
 */
public class ApiFactory {
    public static WeChatApi createApi(Context context, String appId) {
        return new WeChatApi(WXAPIFactory.createWXAPI(context, appId));
    }
}
