package dev.ipf.marmotkit

import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class UniffiLibLoadTest {
    @Test
    fun withoutTheNativeLibraryLoadingFailsOnlyInJna() {
        val property = "uniffi.component.marmot_uniffi.libraryOverride"
        System.setProperty(property, "marmot_uniffi_not_installed")
        try {
            UniffiLib.INSTANCE
            fail("the library loaded")
        } catch (e: UnsatisfiedLinkError) {
            assertTrue(e.message, e.message!!.startsWith("Unable to load library 'marmot_uniffi_not_installed'"))
        } finally {
            System.clearProperty(property)
        }
    }
}
