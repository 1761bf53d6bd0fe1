/*
 * Catalogue of root-management apps that the root check can report, each with a display name, the
 * package it installs under and, for some, a second paid-edition package. Declaration order
 * matters: findSuperUserApp walks values() in this order, and RootCheck writes the ordinal into
 * parcels.
 */
package com.jrummyapps.android.shell.superuser.app;

/**
 * A list of popular root solutions for Android devices.
 */
public enum SuperUserApp {

    SUPER_SU_BY_CHAINFIRE("SuperSU", "eu.chainfire.supersu", "eu.chainfire.supersu.pro"),
    SUPERUSER_BY_CLOCKWORKMOD("Superuser", "com.koushikdutta.superuser"),
    KINGO_SUPERUSER("Kingo SuperUser", "com.kingouser.com"),
    /**
     * PRIVACY_GUARD and EMBEDED_SUPERUSER share the settings package, so a package lookup cannot
     * tell them apart. RootCheck chooses between them from the su version string instead.
     */
    PRIVACY_GUARD("Privacy Guard", "com.android.settings"),
    EMBEDED_SUPERUSER("Superuser", "com.android.settings"),
    THIRDPARTY_SUPERUSER("Superuser", "com.thirdparty.superuser"),
    SUPERUSER_BY_CHAINS_DD("Superuser", "com.noshufou.android.su", "com.noshufou.android.su.elite"),
    SUPERUSER_X("superuser X [L]", "com.bitcubate.android.su.installer");

    public final String displayName;
    public final String packageName;
    public final String proPackageName;

    SuperUserApp(String displayName, String packageName) {
        this(displayName, packageName, null);
    }

    SuperUserApp(String displayName, String packageName, String proPackageName) {
        this.displayName = displayName;
        this.packageName = packageName;
        this.proPackageName = proPackageName;
    }
}
