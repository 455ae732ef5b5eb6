/*
 * Camera feature groups (HDR, frame rate, stabilization ...): which of a session's features a
 * camera can run together. Kind 18 is the resolver for one camera; the group it settles on is a
 * FeatureGroup of kind 0 holding the chosen features.
 */
package unnamed

/** The camera a session is for: which way it faces and which feature sets it supports together. */
interface CameraContext {
    fun lensFacing(): Int

    fun isSupported(features: Set<Feature>): Boolean
}

/** A feature a session can ask for, and the kind of use case it needs, if any. */
interface Feature {
    val requiredUseCase: FeatureFlag?
}

/** The kinds of use case. */
enum class FeatureFlag {
    UNDEFINED,
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
}

/** A use case of a session. */
class FeatureType(val flag: FeatureFlag)

object FeatureFlagKt {
    @JvmStatic
    fun typeOf(useCase: FeatureType): FeatureFlag = useCase.flag
}

/** What resolving a group came to. */
sealed interface FeatureResolution

class ResolvedGroup(val group: FeatureGroup) : FeatureResolution

object GroupNotSupported : FeatureResolution

class UnknownFeature(val feature: Any?) : FeatureResolution

class MissingRequirement(val missing: FeatureFlag, val target: Feature) : FeatureResolution

/** The features chosen so far: none. */
object NoFeatures {
    @JvmField
    val INSTANCE: Set<Feature> = emptySet()
}

class FeatureGroup(val kind: Int, val source: Any?) {
    /** The features of a resolved group (kind 0). */
    @Suppress("UNCHECKED_CAST")
    val features: Set<Feature>
        get() = source as Set<Feature>

    /**
     * Tries the preferred features from index on, each first with and then without it, so that
     * earlier ones win; the first set with every required feature that the camera supports is the
     * group.
     */
    fun resolve(config: SessionConfig, preferred: List<*>, index: Int, chosen: Set<Feature>): FeatureResolution {
        if (index == preferred.size) {
            @Suppress("UNCHECKED_CAST")
            val all = (config.requiredFeatures as Set<Feature>) + chosen
            return if ((source as CameraContext).isSupported(all)) ResolvedGroup(FeatureGroup(0, all)) else GroupNotSupported
        }
        val with = resolve(config, preferred, index + 1, chosen + (preferred[index] as Feature))
        return if (with is ResolvedGroup) with else resolve(config, preferred, index + 1, chosen)
    }

    override fun toString(): String = if (kind == 0) "FeatureGroup$features" else "FeatureGroupResolver"

    companion object {
        /** The use case kind the feature needs when no use case of that kind is in the session. */
        @JvmStatic
        fun findMissingRequirement(feature: Feature, useCases: List<*>): MissingRequirement? {
            val needed = feature.requiredUseCase ?: return null
            return if (useCases.any { (it as FeatureType).flag == needed }) null else MissingRequirement(needed, feature)
        }
    }
}
