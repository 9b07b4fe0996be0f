/*
 * Preference key names for the signed-in user's phone, avatar, nickname and user id.
 */
package com.evmetro.component.login;

public interface PrefKey {
    String PREF_PHONE = "pref_key_phone";
    String PREF_HEAD_IMG = "pref_key_head_img";
    String PREF_NICK_NAME = "pref_key_nick_name";

    String PREF_UID = "key_uid";
}
