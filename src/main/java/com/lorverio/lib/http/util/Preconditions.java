/*
 * Static null check. checkNotNull returns its argument unchanged, or throws NullPointerException
 * with the given message.
 */
package com.lorverio.lib.http.util;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
