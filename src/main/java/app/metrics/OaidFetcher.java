/*
 * Gets an OAID and a support flag from an identifier SDK that is reached only through reflection.
 * The constructor finds the SDK class and one matching pair of listener and supplier classes, then
 * calls InitSdk with a dynamic proxy of the listener backed by this object. When the SDK calls the
 * proxy, invoke reads getOAID and isSupported from the supplier argument, stores the first usable
 * result and wakes any waiters. getTag and isEnabled go through waitForResult. It can re-run
 * initialization up to three times, each time at least 3000 ms after the last attempt, and off the
 * main thread it blocks for up to 3000 ms. lastInitTime is the shared clock and is negated when
 * initialization failed.
 */
package app.metrics;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import pushlib.core.common.utils.logger.Logger2;

public class OaidFetcher implements Tagged, InvocationHandler {
    /**
     * Tried in order by loadSdkClasses; each pair is listener-interface name then supplier name.
     */
    private static final String[][] classNamePairs = {{"com.bun.supplier.IIdentifierListener", "com.bun.supplier.IdSupplier"}, {"com.bun.miitmdid.core.IIdentifierListener", "com.bun.miitmdid.supplier.IdSupplier"}};
    private final Object lock = new Object();
    private Class sdkClass = null;
    private Class listenerClass = null;
    private Method initMethod = null;
    private Method idSupplierMethod = null;
    private Method getOaidMethod = null;
    private Method isPrimitiveWrapperUnused = null;
    private Method unusedMethod = null;
    private Method isSupportedMethod = null;
    private Method shutDownMethod = null;
    private Context appContext = null;
    /**
     * Counts retries started by waitForResult; once it reaches 3, no further retries happen.
     */
    private volatile int failureCount = 0;
    /**
     * Holds the elapsedRealtime of the last init or callback. A negative value means the last init
     * failed, and it still keeps the magnitude for timing.
     */
    private volatile long lastInitTime = 0;
    /**
     * Assigned at most once, by invoke; readers check it without holding the lock.
     */
    private volatile OaidResult result = null;

    private static void logDebug(String msg) {
        Logger2.log("mdid:" + msg);
    }

    // Load a class without throwing; return null if failure
    private static Class<?> loadClassSafely(Context context, String className) {
        try {
            return DeviceIdHelper.loadClass(context, className);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns null when the method is null, the call throws, or the call returns null, so callers
     * only ever see a value or null.
     */
    private static <T> T invokeSafely(Method method, Object target, Object... args) {
        if (method != null) {
            try {
                Object o = method.invoke(target, args);
                if (o != null) {
                    return (T) o;
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    private static Method findMethodSafely(Class<?> cls, String name, Class<?>... params) {
        if (cls != null) {
            try {
                return cls.getMethod(name, params);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    private void notifyWaiters() {
        synchronized (lock) {
            try {
                lock.notifyAll();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Example: init succeeds at t=10000 and no callback arrives. A call at t=14000 sees elapsed
     * 4000 > 3000 and failures 0, so it retries and then waits up to 3000 ms. If init had failed,
     * lastInitTime is -10000, so at t=11000 elapsed is 1000, there is no retry, and lastTime < 0
     * skips the wait.
     */
    private void waitForResult(String caller) {
        if (result == null) {
            long lastTime = lastInitTime;
            long elapsed = SystemClock.elapsedRealtime() - Math.abs(lastTime);
            int failures = this.failureCount;
            if ((elapsed > 3000) && (failures < 3)) {
                synchronized (lock) {
                    // The re-check under the lock lets only one of several racing callers retry.
                    // Any change to the time or the count since the unlocked read means another
                    // thread already did it.
                    if (lastTime == lastInitTime && failures == this.failureCount) {
                        logDebug("retry, current count is " + failures);
                        this.failureCount++;
                        initSdk(this.appContext);
                        lastTime = lastInitTime;
                        elapsed = SystemClock.elapsedRealtime() - Math.abs(lastTime);
                    }
                }
            }
            if (result == null) {
                // Waits only after a successful init that is less than 3000 ms old; after a failed
                // init it returns at once.
                if (lastTime >= 0 && elapsed <= 3000) {
                    // The main thread never blocks; it gets whatever result is already there.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        synchronized (lock) {
                            if (result == null) {
                                try {
                                    logDebug(caller + " wait...");
                                    // wait releases the lock, so invoke can take it in
                                    // notifyWaiters and end the wait early.
                                    lock.wait(3000);
                                } catch (Exception e2) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void loadSdkClasses(Context context) {
        Class<?> cls = loadClassSafely(context, "com.bun.miitmdid.core.MdidSdk");
        Class<?> listenerCandidate = null;
        Class<?> supplierCandidate = null;
        // Stops at the first pair where both classes load. If none loads fully, the last pair's
        // candidates remain, and findMethodSafely returns null for a missing class.
        for (int idx = 0; idx < classNamePairs.length; ++idx) {
            String[] pair = classNamePairs[idx];
            listenerCandidate = loadClassSafely(context, pair[0]);
            supplierCandidate = loadClassSafely(context, pair[1]);
            if (listenerCandidate != null && supplierCandidate != null) {
                logDebug("found class in index " + idx);
                break;
            }
        }
        sdkClass = cls;
        initMethod = findMethodSafely(cls, "InitSdk", Context.class, listenerCandidate);
        listenerClass = listenerCandidate;
        getOaidMethod = findMethodSafely(supplierCandidate, "getOAID");
        isSupportedMethod = findMethodSafely(supplierCandidate, "isSupported");
        shutDownMethod = findMethodSafely(supplierCandidate, "shutDown");
    }

    /**
     * Lets invoke skip boxed arguments so that only object arguments such as the supplier are
     * queried.
     */
    private static boolean isPrimitiveWrapper(Object obj) {
        return obj instanceof Boolean
                || obj instanceof Character
                || obj instanceof Byte
                || obj instanceof Short
                || obj instanceof Integer
                || obj instanceof Long
                || obj instanceof Float
                || obj instanceof Double;
    }

    private void initSdk(Context context) {
        long startTime = SystemClock.elapsedRealtime();
        if (listenerClass != null) {
            try {
                // A class from the bootstrap loader reports null, so the context's loader is used
                // to define the proxy.
                ClassLoader loader = listenerClass.getClassLoader();
                if (loader == null) {
                    loader = context.getClassLoader();
                }
                Object proxy = Proxy.newProxyInstance(loader, new Class[]{listenerClass}, this);
                // invokeSafely swallows any failure inside InitSdk itself, so only failures in
                // proxy creation or instantiation, or a missing listener class, make the timestamp
                // negative.
                invokeSafely(initMethod, sdkClass.newInstance(), context, proxy);
            } catch (Throwable e) {
                logDebug("call init sdk error:" + e);
                startTime = -startTime;
            }
        } else {
            startTime = -startTime;
        }
        this.lastInitTime = startTime;
    }

    @Override
    public boolean isEnabled() {
        waitForResult("isSupported");
        // False until a result exists whose supported flag is exactly TRUE.
        return (result != null) && Boolean.TRUE.equals(result.supported);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Any call on the proxy counts as activity and makes lastInitTime positive and current
        // again.
        lastInitTime = SystemClock.elapsedRealtime();
        // The do/while(false) lets a null args array jump straight to notifyWaiters.
        do {
            if (args == null) break;
            OaidResult holder = new OaidResult();
            for (Object arg : args) {
                if (arg != null && !isPrimitiveWrapper(arg)) {
                    holder.oaid = invokeSafely(getOaidMethod, arg);
                    holder.supported = invokeSafely(isSupportedMethod, arg);
                    invokeSafely(shutDownMethod, arg);
                    // hasAnyId also accepts a supplier that reported isSupported=false without an
                    // id, so a negative answer is stored as a result too.
                    if (holder.hasAnyId()) {
                        logDebug("has get succ, check duplicate:" + (result != null));
                        synchronized (OaidFetcher.class) {
                            if (result == null) {
                                result = holder;
                            }
                            // This break leaves the synchronized block and the for loop, so later
                            // arguments are ignored once an id is found.
                            break;
                        }
                    }
                }
            }
        } while (false);
        // Waiters are woken even when no result was stored; they then return with result still
        // null.
        notifyWaiters();
        return null;
    }

    @Override
    public String getTag() {
        waitForResult("getOAID");
        return (result == null) ? null : result.oaid;
    }

    public OaidFetcher(Context context) {
        // The application context is kept for retries, so later retries do not depend on the
        // context passed in here.
        this.appContext = context.getApplicationContext();
        loadSdkClasses(context);
        initSdk(context);
    }

    private class OaidResult {
        Boolean supported = null;
        String udid = null;
        String oaid = null;
        String vaid = null;
        String aaid = null;

        /**
         * Any non-empty id forces supported to TRUE, and the result counts as usable whenever
         * supported is non-null.
         */
        boolean hasAnyId() {
            if (!TextUtils.isEmpty(udid) || !TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(vaid) || !TextUtils.isEmpty(aaid)) {
                supported = Boolean.TRUE;
            }
            return (supported != null);
        }
    }
}
