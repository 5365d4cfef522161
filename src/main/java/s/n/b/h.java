/*
 * Gives Java callers short static entry points into Kotlin's runtime helpers: a null-tolerant
 * equality test, four checks that throw when a value, expression result or parameter is null,
 * string concatenation, and the error for an uninitialized lateinit property.
 */
package s.n.b;

import kotlin.jvm.internal.Intrinsics;

/* Bridge: the obfuscated name of kotlin.jvm.internal.Intrinsics; each member forwards to it. */
public final class h {
    /**
     * Private, so the class is never instantiated.
     */
    private h() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static String j(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
