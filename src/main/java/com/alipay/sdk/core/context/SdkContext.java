/*
 * A BizContext built on the holder's context; getInstance makes a new one on every call, so no two
 * callers share its fields.
 */
package com.alipay.sdk.core.context;

/**
 * The SDK-wide business context, bound to the application context of ContextHolder.
 */
public class SdkContext extends BizContext {

    public SdkContext() {
        super(ContextHolder.getInstance().getContext());
    }

    public static SdkContext getInstance() {
        return new SdkContext();
    }
}
