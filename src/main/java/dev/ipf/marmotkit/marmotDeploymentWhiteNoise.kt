/*
 * The deployment settings of the White Noise network.
 */
package dev.ipf.marmotkit

fun marmotDeploymentWhiteNoise(): MarmotDeploymentFfi =
    FfiConverterTypeMarmotDeploymentFfi.lift(
        uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_func_marmot_deployment_white_noise(status)
        }
    )
