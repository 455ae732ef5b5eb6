/*
 * The deployment settings with no operator of their own: the base that callers copy and adjust.
 */
package dev.ipf.marmotkit

fun marmotDeploymentNeutral(): MarmotDeploymentFfi =
    FfiConverterTypeMarmotDeploymentFfi.lift(
        uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_func_marmot_deployment_neutral(status)
        }
    )
