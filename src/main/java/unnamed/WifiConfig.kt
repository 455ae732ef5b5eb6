/* A camera output configuration: quality level, resolution tier and option. */
package unnamed

data class WifiConfig(val qualityLevel: QualityLevel, val tier: ResolutionTier, val option: ConfigOption) {
    companion object {
        @JvmField
        val DEFAULT_OPTION: ConfigOption = ConfigOption.DEFAULT

        /** Quality level by image format: 34 private, 35 YUV, 256 JPEG. */
        @JvmField
        val QUALITY_LEVELS: Map<Int, QualityLevel> = mapOf(34 to QualityLevel.PRIV, 35 to QualityLevel.YUV, 256 to QualityLevel.JPEG)

        @JvmField
        val SIZED_TIERS: List<ResolutionTier> = ResolutionTier.entries.filter { it.size != null }
    }
}
