/*
 * Stand-in for Play services' com.google.android.gms.common.api.Scope: an OAuth scope with the
 * version code its parcel form carries. Only the constructor the project calls.
 */
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
