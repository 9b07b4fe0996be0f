/*
 * Combines a source key and a signature into one Glide cache key, so equality, hashing and the
 * disk-cache digest all depend on both parts. GlideUtil.getCacheFile builds one from a URL and an
 * empty signature to work out a cached file's name.
 */
package com.evmetro.pictureselector.preview;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return this.sourceKey;
    }

    public boolean equals(Object obj) {
        return (obj instanceof DataCacheKey) && this.sourceKey.equals(((DataCacheKey) obj).sourceKey) && this.signature.equals(((DataCacheKey) obj).signature);
    }

    public int hashCode() {
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    /**
     * The source key is written into the digest before the signature, and changing that order
     * would change the resulting disk cache names.
     */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
