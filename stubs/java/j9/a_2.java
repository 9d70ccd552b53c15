/*
 * Stand-in for the Logz logger (com.github.vahider:logz, not served here), under the short names the
 * app calls it by: the builder b_2 that App.onCreate configures, and the static log calls. The
 * builder keeps its options and m() puts them in force; the log calls go to Android's log under the
 * tag, and only while the last flag before m() (q) is on.
 */
package j9;

import android.util.Log;

import java.util.Arrays;

import k9.c_2;
import k9.d_2;

public final class a_2 {

    private static volatile b_2 current = new b_2();

    private a_2() {
    }

    public static void d(Object... messages) {
        b_2 options = current;
        if (options.enabled) {
            Log.d(options.tag, join(messages));
        }
    }

    public static void e(Object... messages) {
        b_2 options = current;
        if (options.enabled) {
            Log.e(options.tag, join(messages));
        }
    }

    public static void b(String message, Throwable error) {
        b_2 options = current;
        if (options.enabled) {
            Log.e(options.tag, message, error);
        }
    }

    private static String join(Object[] messages) {
        StringBuilder sb = new StringBuilder();
        for (Object message : messages) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(message);
        }
        return sb.toString();
    }

    public static final class b_2 {
        String tag = "Logz";
        boolean n;
        boolean u;
        boolean w;
        boolean o;
        d_2 time;
        k9.b_2[] info = new k9.b_2[0];
        c_2 summary;
        k9.a_2 letterCase;
        boolean v;
        boolean y;
        boolean enabled = true;

        public b_2 r(String tag) {
            this.tag = tag;
            return this;
        }

        public b_2 n(boolean value) {
            n = value;
            return this;
        }

        public b_2 u(boolean value) {
            u = value;
            return this;
        }

        public b_2 w(boolean value) {
            w = value;
            return this;
        }

        public b_2 o(boolean value) {
            o = value;
            return this;
        }

        public b_2 s(d_2 time) {
            this.time = time;
            return this;
        }

        public b_2 p(k9.b_2... info) {
            this.info = Arrays.copyOf(info, info.length);
            return this;
        }

        public b_2 x(c_2 summary) {
            this.summary = summary;
            return this;
        }

        public b_2 t(k9.a_2 letterCase) {
            this.letterCase = letterCase;
            return this;
        }

        public b_2 v(boolean value) {
            v = value;
            return this;
        }

        public b_2 y(boolean value) {
            y = value;
            return this;
        }

        public b_2 q(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public void m() {
            current = this;
        }
    }
}
