package com.lorverio.entity;

public final class R {
    private R() {}
}
