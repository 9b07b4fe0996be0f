/*
 * Represents a generic type built at runtime from a raw class and its argument types, as a
 * java.lang.reflect.ParameterizedType.
 */
package com.lorverio.lib.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 运行时构造的泛型类型, 如 JsonCallback&lt;T&gt;
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> mRawType;
    private final Type[] mTypeArguments;

    public ParameterizedTypeImpl(Class<?> rawType, Type[] typeArguments) {
        mRawType = rawType;
        mTypeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments; the array given to the
        // constructor is stored as passed.
        return mTypeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return mRawType;
    }

    @Override
    public Type getOwnerType() {
        // Null means there is no enclosing type, as for a top-level class.
        return null;
    }
}
