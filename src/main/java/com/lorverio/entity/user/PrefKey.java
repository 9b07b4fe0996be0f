/*
 * Preference keys for stored uid, phone, head image and nickname.
 */
package com.lorverio.entity.user;

public interface PrefKey {
	String PREF_UID = "key_uid";
	String PREF_PHONE = "pref_key_phone";
	String PREF_HEAD_IMG = "pref_key_head_img";
	String PREF_NICK_NAME = "pref_key_nick_name";
}
