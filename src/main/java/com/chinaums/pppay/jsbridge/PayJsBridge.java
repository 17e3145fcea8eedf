package com.chinaums.pppay.jsbridge;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayJsBridge {


    /**
     * Weak so the static singleton does not keep an activity alive; every use re-reads it and
     * treats null as a collected context.
     */
    private WeakReference<Context> contextRef;

    private IWXAPI payClient;
    private ContextHolder contextHolder;
    /**
     * Optional; when null, every result and error callback is skipped without notice.
     */
    private PayResultListener listener;

    /**
     * Private so instances come only from getInstance; the holder keeps the application context
     * rather than the one passed in.
     */
    private PayJsBridge(Context context) {
        contextRef = new WeakReference<>(context);
        payClient = WXAPIFactory.createWXAPI(context, null);
        contextHolder = new ContextHolder(context.getApplicationContext());
    }

    private static PayJsBridge instance;
    private static Object lock = new Object();

    /**
     * Creates the singleton on the first call with double-checked locking, so the first caller's
     * context seeds the SDK client and the holder. Each later call with a different non-null
     * context replaces only contextRef, so toasts and launches go to the most recent caller. A
     * null context leaves the old binding in place.
     */
    public static PayJsBridge getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PayJsBridge(context);
                }
            }
        }
        if (context != null && instance.contextRef.get() != context) {
            instance.contextRef = new WeakReference<>(context);
        }
        return instance;
    }



    public void setListener(PayResultListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the fixed code strings used by this bridge to Chinese user messages. Any other code,
     * including null, falls through to the generic unknown-error text. handleRequest uses it only
     * for 1003, when the target app is not installed.
     */
    public static String getErrorMessage(String errCode){

        if("0000".equals(errCode)){
            return "支付请求发送成功，商户订单是否成功支付应该以商户后台收到支付结果";
        }else if("9999".equals(errCode)){
            return "其他支付错误";
        }else if("1001".equals(errCode)){
            return "参数错误";
        }else if("1003".equals(errCode)){
            return "支付客户端未安装";
        }else if("2001".equals(errCode)){
            return "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态";
        }else if("2002".equals(errCode)){
            return "订单号重复";
        }else if("2003".equals(errCode)){
            return "订单支付失败";
        }else if("005".equals(errCode)){
            return "认证被否决";
        }else if("1000".equals(errCode)){
            return "用户取消支付";
        }else if("1002".equals(errCode)){
            return "网络连接错误";
        }else if("006".equals(errCode)){
            return "不支持错误";
        }else if("007".equals(errCode)){
            return "被屏蔽所有操作，可能由于签名不正确或无权限";
        }else{
            return "未知错误";
        }

    }

    /**
     * Each helper wraps the raw JSON string from the page in a PayMessage with its type and sends
     * it to handleRequest on the shared instance, which is this same object once getInstance has
     * run.
     */
    private void sendQrCode(String key) {
        PayMessage msgRequest = new PayMessage();
        msgRequest.type = "02";
        msgRequest.payload = key;
        getInstance(contextRef.get()).handleRequest(msgRequest);
    }
    private void launchMiniProgram(String key) {
        PayMessage msgRequest = new PayMessage();
        msgRequest.type = "04";
        msgRequest.payload = key;
        getInstance(contextRef.get()).handleRequest(msgRequest);
    }
    private void payWeChat(String key) {
        PayMessage msgRequest = new PayMessage();
        msgRequest.type = "01";
        msgRequest.payload = key;
        Log.d("ddebug","payWebWX ===> " + msgRequest.payload);
        getInstance(contextRef.get()).handleRequest(msgRequest);
    }

    /**
     * Dropped without notice when the context has been collected.
     */
    private void showToast(String message) {
        Context context = contextRef.get();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Parses the payload once and branches on type. 01 falls through to the WeChat launch at the
     * end, 02 and 04 finish inside their own branches, and any other type returns with no effect.
     * A payload that is not JSON, or a 02 payload without qrCode, ends in the outer catch with no
     * listener callback.
     */
    public void handleRequest(PayMessage msgRequest) {
        String appId = "";
        // These defaults reach the WeChat launch only when getString on appid throws, since that
        // skips the overrides below.
        String miniUser ="gh_000000000000";
        String miniPath = "pages/appPay/index";
        String path = miniPath + "?appPayRequest=";

        String appScheme= "";
        try {
            JSONObject jsonObject = new JSONObject(msgRequest.payload);
            // 获取 key 对应的值
            if("01".equals(msgRequest.type)){
                // a missing appid is logged and the default mini program is used
                try {
                    appId = jsonObject.getString("appid");
                    miniUser = jsonObject.optString("miniuser");
                    miniPath = jsonObject.optString("minipath");
                    // Once appid has parsed, both fields are required; an empty value stops the
                    // request with a toast and no listener callback.
                    if(TextUtils.isEmpty(miniUser) || TextUtils.isEmpty(miniPath)){
                        showToast("appid或跳转路径未配置请联系客户经理");
                        return;
                    }
                    if(!TextUtils.isEmpty(miniUser)){
                        miniUser = miniUser;
                    }
                    if(!TextUtils.isEmpty(miniPath)){
                        path = miniPath +"?appPayRequest=";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if("02".equals(msgRequest.type)){
                String qrCode = jsonObject.getString("qrCode");
                String[] split = qrCode.split("/");
                Context context = contextRef.get();
                if (context != null) {
                    // When the target app is missing, the listener gets 1003 with its mapped
                    // message instead of a launch.
                    if (PayHelper.isInstalled(context)) {
                        PayHelper.launchApp(context, split[split.length - 1]);
                    }else{
                        if(listener!= null){
                            listener.onResult(("1003"),PayHelper.buildMessage(getErrorMessage("1003"), null, null));
                        }
                    }
                }else{
                    if(listener!= null){
                        listener.onResult(("9999"),PayHelper.buildMessage("传入的上下文环境不能为空", "context被系统回收", null));
                    }
                }
                return;
            }else if("04".equals(msgRequest.type)){
                miniUser = jsonObject.optString("miniuser");
                miniPath = jsonObject.optString("minipath");
                appScheme = jsonObject.optString("appScheme");
                // Reduces a platform list to the Android scheme with :// added, before the empty
                // check below.
                appScheme= normalizeScheme(appScheme);
                // A missing scheme only warns; the jump still runs with the value empty.
                if(TextUtils.isEmpty(appScheme)){
                    showToast("appScheme未配置请联系客户经理");
                }
                if(TextUtils.isEmpty(miniUser) || TextUtils.isEmpty(miniPath)){
                    showToast("appid或跳转路径未配置请联系客户经理");
                    return;
                }
                Context context = contextRef.get();
                if (context != null) {
                    // miniuser is passed as the Alipay appId, and the raw, unencoded payload as
                    // the request; encoding happens inside the jump.
                    jumpAlipayMiniProgram(context, miniUser, appScheme, miniPath, msgRequest.payload);
                }else{
                    if(listener!= null){
                        listener.onResult(("9999"),PayHelper.buildMessage("传入的上下文环境不能为空", "context被系统回收", null));
                    }
                }
                return;
            }else{
                return;
            }
            Context context = contextRef.get();
            if (context == null) {
                if(listener!= null){
                    listener.onResult("9999",PayHelper.buildMessage("传入的上下文环境不能为空", "context被系统回收", null));
                }
            }else{
                // A fresh client is built here with the parsed appid, or with the empty default
                // when appid was missing.
                IWXAPI sdkApi = WXAPIFactory.createWXAPI(context,appId);
                // The payload is encoded once and appended after appPayRequest=, e.g. {"a":1}
                // gives pages/x?appPayRequest=%7B%22a%22%3A1%7D.
                path = path+urlEncode(msgRequest.payload);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniUser;
                req.path = path;
                // 0 selects the released build of the mini program in the WeChat SDK.
                req.miniprogramType = 0;
                sdkApi.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string for null or empty input and on any encoding failure, logging both,
     * so callers never get null. URLEncoder form encoding turns spaces into + and reserved
     * characters such as = and & into percent escapes.
     */
    String urlEncode(String value) {
        if (TextUtils.isEmpty(value)) {
            Log.e("SdkManager", "URLEncoded Empty error:" + value);
            return "";
        }
        try {
            String encoded = URLEncoder.encode(new String(value.getBytes(), "UTF-8"), "UTF-8");
            return encoded;
        } catch (Exception e) {
            Log.e("SdkManager", "URLEncoded error:" + value, e);
            return "";
        }
    }

    public String normalizeScheme(String insertStr){
        if(TextUtils.isEmpty(insertStr)){
            return  insertStr;
        }
        String result = "";
        String[] split = insertStr.split(";");
        if(split.length > 1 || split[0].contains(":")){
            for(String item :split ){
                if(item == null || item.equals(""))
                    continue;
                item = item.trim();
                if(item.startsWith("Android:")){
                    result = item.replace("Android:","");
                }else if(item.startsWith("android:")){
                    result = item.replace("android:","");
                }
            }
            if(!result.contains("://")){
                result = result+"://";
            }
            Log.d("ddebug","310 result = " +result);
        }else{
            result = split[0];
            if(!result.contains("://")){
                result = result+"://";
            }
        }
        return result;
    }
    public void jumpAlipayMiniProgram(Context context, String appId, String thirdPartSchema, String page, String appPayRequest) {

        try {
            // 构建URL的各个部分
            String schemeUrl = "alipays://platformapi/startapp?"
                    + "thirdPartSchema=" + urlEncode(thirdPartSchema)
                    + "&ap_framework_sceneId=1300"
                    + "&chInfo=ch_outerUrl"
                    + "&appId=" + urlEncode(appId)
                    + "&page=" + urlEncode(page);
            // The pair is encoded as a whole, so = becomes %3D, and it is joined after the page
            // value with a second ?; e.g. appPayRequest={} becomes ?appPayRequest%3D%7B%7D.
            String encodedAppPayRequest = "appPayRequest"+"="+appPayRequest;
            schemeUrl = schemeUrl+"?"+urlEncode(encodedAppPayRequest);
            String query = "ap_framework_sceneId=1300";
            String encodequery = urlEncode(query);
            // The query value is encoded too, giving query=ap_framework_sceneId%3D1300.
            schemeUrl = schemeUrl + "&query="+encodequery;
            Log.d("ddebug", "jumpAlipayMiniPro  uri = "+schemeUrl);
            // a plain view intent, so "#Intent;" parts in the page data cannot pick the target
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
            intent.addCategory("android.intent.category.BROWSABLE");
            context.startActivity(intent);
        } catch (Exception e) {
            // 跳转失败异常
            e.printStackTrace();
        }
    }
    /**
     * Called by page script. payType 01 goes to WeChat, 02 to the QR-link app launch and 03 to the
     * Alipay jump, which is sent as type 04; other types are ignored. A collected context is
     * reported to the listener as 9999 before any parsing.
     */
    @JavascriptInterface
    public void openPay(String payType, String response) {
        Context context = contextRef.get();
        if (context == null) {
            if(listener!= null){
                listener.onResult("9999",PayHelper.buildMessage("传入的上下文环境不能为空", "context被系统回收", null));
                return;
            }
            return;
        }
        if(payType.equals("01")){
            payWeChat(response);
        }else if(payType.equals("02")){
            sendQrCode(response);
        }else  if(payType.equals("03")){
            launchMiniProgram(response);
        }
    }

}
