/* Stand-in for SoLoader's ExternalSoMapping: the type of SoLoader.o. */
package com.facebook.soloader;

public interface ExternalSoMapping {}
