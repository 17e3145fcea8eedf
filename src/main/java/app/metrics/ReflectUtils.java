/*
 * Finds members by name at run time, makes them accessible and calls or reads them; instance
 * methods go through findMethod, static members are looked up on the named class.
 */
package app.metrics;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective calls into framework and optional vendor classes. Every failure (missing class,
 * member or access, or an exception from the target) gives null instead of throwing.
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * Walks the class and then each superclass, matching name and argument count but not argument
     * types; among same-arity overloads, the first one getDeclaredMethods returns wins, and that
     * order is unspecified.
     */
    private static Method findMethod(Class<?> type, String name, int argCount) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    /** Calls the named instance method with the arguments and returns its result. */
    public static Object invokeMethod(Object target, String name, Object[] args) {
        try {
            // A null target gives null without a lookup; a null args array throws inside the try
            // and also ends as null.
            Method method = target == null ? null : findMethod(target.getClass(), name, args.length);
            // A void method also yields null, so null alone does not tell a failure from a
            // successful call.
            return method == null ? null : method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }

    /** Calls the named instance method for its effect only. */
    public static void invokeVoid(Object target, String name, Object[] args) {
        invokeMethod(target, name, args);
    }

    /** Reads a static field of the named class. */
    public static Object getStaticField(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // Passing null works only for a static field; an instance field throws here and the
            // catch returns null.
            return field.get(null);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    /** Calls the named class's static factory method that takes a Context, and returns what it makes. */
    public static Object newInstance(String className, String methodName, Context context) {
        try {
            // Only a method declared on that exact class with a single Context parameter matches;
            // superclasses are not searched.
            Method method = Class.forName(className).getDeclaredMethod(methodName, Context.class);
            method.setAccessible(true);
            return method.invoke(null, context);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
