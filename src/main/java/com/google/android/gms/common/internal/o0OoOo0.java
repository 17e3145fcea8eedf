/*
 * Small object helpers: null-tolerant equality, varargs hashing, and a builder that formats
 * name=value pairs as SimpleName{a=1, b=2} for toString.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class o0OoOo0 {
    public static boolean OooO00o(Object a, Object b) {
        // The same reference, including two nulls, is equal; a null first argument with a non-null
        // second is unequal; otherwise the result comes from a.equals(b).
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }

    public static int OooO0O0(@RecentlyNonNull Object... objects) {
        // Arrays.hashCode starts at 1 and folds 31*h+e, so one argument x gives 31+x.hashCode(), a
        // single null gives 31, and no arguments give 1.
        return Arrays.hashCode(objects);
    }

    @RecentlyNonNull
    public static OooO00o_2 OooO0OO(@RecentlyNonNull Object object) {
        return new OooO00o_2(object, null);
    }

    public static final class OooO00o_2 {
        private final Object OooO0O0;
        private final List<String> OooO00o;

        @RecentlyNonNull
        public OooO00o_2 OooO00o(@RecentlyNonNull String name, Object value) {
            List<String> list = this.OooO00o;
            Preconditions.checkNotNull(name);
            // A null value is rendered as the text "null".
            String valueStr = String.valueOf(value);
            // The builder is sized to exactly name, "=" and value.
            list.add(new StringBuilder(name.length() + 1 + valueStr.length()).append(name).append("=").append(valueStr).toString());
            return this;
        }

        @Override
        @RecentlyNonNull
        public String toString() {
            StringBuilder sb = new StringBuilder(100).append(OooO0O0.getClass().getSimpleName()).append('{');
            int size = OooO00o.size();
            // A separator goes only between entries: "a=1" and "b=2" on a Point target give
            // Point{a=1, b=2}, and no entries give Point{}.
            for (int i = 0; i < size; i++) {
                sb.append(OooO00o.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }

        OooO00o_2(Object target, o000 marker) {
            // The target must be non-null because toString calls getClass on it.
            Preconditions.checkNotNull(target);
            this.OooO0O0 = target;
            OooO00o = new ArrayList<>();
        }
    }
}
