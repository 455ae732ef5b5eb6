package dev.ipf.marmotkit

import com.sun.jna.Native
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class UniffiLibLoadTest {
    @Test
    fun withoutTheNativeLibraryLoadingFailsOnlyInJna() {
        val property = "uniffi.component.marmot_uniffi.libraryOverride"
        System.setProperty(property, "marmot_uniffi_not_installed")
        try {
            // The first step of UniffiLib.INSTANCE; INSTANCE itself stays loaded once another test
            // in this JVM has opened the native core.
            Native.load(findLibraryName("marmot_uniffi"), IntegrityCheckingUniffiLib::class.java)
            fail("the library loaded")
        } catch (e: UnsatisfiedLinkError) {
            assertTrue(e.message, e.message!!.startsWith("Unable to load library 'marmot_uniffi_not_installed'"))
        } finally {
            System.clearProperty(property)
        }
    }
}
