/*
 * Integer values of the bootstrap_buttonMode attribute; an unset attribute reads as REGULAR.
 */
package com.lorverio.lib.bootstrap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ButtonMode {
    int REGULAR = 0x00;
    int TOGGLE = 0x01;
    int CHECKBOX = 0x02;
    int RADIO = 0x03;
}
