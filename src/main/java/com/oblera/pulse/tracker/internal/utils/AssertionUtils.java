/*
 * Offers fail, assertTrue, assertFalse, assertNull, assertNotNull, assertEquals and
 * assertNotEquals. Each comes in a deprecated form without a message and a form whose first
 * argument is a message. Every check either returns normally or throws AssertionError.
 * AssertionError is an Error rather than an Exception, so a catch (Exception) block does not stop
 * it. The equality checks hand their decision to ObjectUtils.equals.
 */
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.Nullable;

/**
 * Assertion utility functions.
 *
 * <p>NOTE: These ARE NOT related to JUnit assertions. These are basic language-level assertions.
 */
public final class AssertionUtils {

    @Deprecated
    public static void fail() {
        throw new AssertionError();
    }

    /**
     * Always throws; a null message gives an AssertionError with no detail message.
     */
    public static void fail(@Nullable String message) {
        // AssertionError(Object) would turn a null message into the text "null", so the null case
        // uses the no-argument constructor; every message form below branches the same way.
        if (message != null) {
            throw new AssertionError(message);
        } else {
            throw new AssertionError();
        }
    }

    @Deprecated
    public static void assertFalse(boolean condition) {
        if (condition) {
            throw new AssertionError();
        }
    }

    /**
     * Throws when condition is true; for example, assertFalse("empty", list.isEmpty()) throws on
     * an empty list.
     */
    public static void assertFalse(@Nullable String message, boolean condition) {
        if (!condition) {
            return;
        }
        if (message != null) {
            throw new AssertionError(message);
        } else {
            throw new AssertionError();
        }
    }

    @Deprecated
    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }
    }

    /**
     * Throws when condition is false, and the early return skips all message handling when the
     * check passes.
     */
    public static void assertTrue(@Nullable String message, boolean condition) {
        if (condition) {
            return;
        }
        if (message != null) {
            throw new AssertionError(message);
        } else {
            throw new AssertionError();
        }
    }

    @Deprecated
    public static void assertNull(@Nullable Object object) {
        if (object != null) {
            throw new AssertionError();
        }
    }

    /**
     * Passes only for a null object; any non-null value throws.
     */
    public static void assertNull(@Nullable String message, @Nullable Object object) {
        if (object == null) {
            return;
        }
        if (message != null) {
            throw new AssertionError(message);
        } else {
            throw new AssertionError();
        }
    }

    @Deprecated
    public static void assertNotNull(@Nullable Object object) {
        if (object == null) {
            throw new AssertionError();
        }
    }

    /**
     * Passes for any non-null object; null throws.
     */
    public static void assertNotNull(@Nullable String message, @Nullable Object object) {
        if (object != null) {
            return;
        }
        if (message != null) {
            throw new AssertionError(message);
        } else {
            throw new AssertionError();
        }
    }

    @Deprecated
    public static void assertEquals(@Nullable Object expected, @Nullable Object actual) {
        if (!ObjectUtils.equals(expected, actual)) {
            throw new AssertionError();
        }
    }

    /**
     * Returns when ObjectUtils.equals(expected, actual) is true and throws otherwise; the two
     * values do not appear in the error text.
     */
    public static void assertEquals(@Nullable String message,
                                    @Nullable Object expected,
                                    @Nullable Object actual) {
        if (ObjectUtils.equals(expected, actual)) {
            return;
        }
        if (message != null) {
            throw new AssertionError(message);
        } else {
            throw new AssertionError();
        }
    }

    @Deprecated
    public static void assertNotEquals(@Nullable Object expected, @Nullable Object actual) {
        if (ObjectUtils.equals(expected, actual)) {
            throw new AssertionError();
        }
    }

    /**
     * The inverse of assertEquals: throws only when ObjectUtils.equals reports the two values
     * equal.
     */
    public static void assertNotEquals(@Nullable String message,
                                       @Nullable Object expected,
                                       @Nullable Object actual) {
        if (!ObjectUtils.equals(expected, actual)) {
            return;
        }
        if (message != null) {
            throw new AssertionError(message);
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Private, so the class holds only static helpers and cannot be instantiated.
     */
    private AssertionUtils() {
    }
}
