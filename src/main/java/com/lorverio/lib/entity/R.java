package com.lorverio.lib.entity;

public final class R {
  private R() {
  }
}
