/*
 * Serializes RelayEndpointClassificationFfi as the endpoint string, an optional normalized
 * endpoint and a policy value, in that order for reading, sizing and writing.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRelayEndpointClassificationFfi: FfiConverterRustBuffer<RelayEndpointClassificationFfi> {
    override fun read(buf: ByteBuffer): RelayEndpointClassificationFfi {
        // Only normalizedEndpoint goes through an optional converter; endpoint and policy are read
        // as required values, and the policy is read last.
        return RelayEndpointClassificationFfi(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeRelayEndpointPolicyFfi.read(buf),
        )
    }

    override fun allocationSize(value: RelayEndpointClassificationFfi): ULong {
            return (
                FfiConverterString.allocationSize(value.endpoint) +
                    FfiConverterOptionalString.allocationSize(value.normalizedEndpoint) +
                    FfiConverterTypeRelayEndpointPolicyFfi.allocationSize(value.policy)
            )
    }

    override fun write(value: RelayEndpointClassificationFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.endpoint, buf)
            FfiConverterOptionalString.write(value.normalizedEndpoint, buf)
            FfiConverterTypeRelayEndpointPolicyFfi.write(value.policy, buf)
    }
}
