/*
 * Read-only pair of a title and a fragment for one tab, filled through the nested Build class,
 * whose setters return the builder so calls can be chained.
 */
package com.lorverio.lib.core.base.tab;

import androidx.fragment.app.Fragment;

/**
 * BaseTabLayout TabItem item
 */
public class TabItem {

    private String title;
    private Fragment fragment;

    /**
     * Copies the builder's current values, so later builder changes do not affect an item already
     * built; any field left unset stays null.
     */
    public TabItem(Build build) {
        this.title = build.title;
        this.fragment = build.fragment;
    }

    public String title() {
        return this.title;
    }

    public Fragment fragment() {
        return this.fragment;
    }

    public static class Build {
        private String title;
        private Fragment fragment;

        public Build() {
        }

        public Build title(String title) {
            this.title = title;
            return this;
        }

        public Build fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }


        public TabItem build() {
            return new TabItem(this);
        }
    }
}
