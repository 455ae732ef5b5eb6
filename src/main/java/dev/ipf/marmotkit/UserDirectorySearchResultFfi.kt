package dev.ipf.marmotkit

/** One user search result exposed across the FFI boundary. */
data class UserDirectorySearchResultFfi constructor(
    /** Hex account id. */
    var accountIdHex: String,
    /** `npub` identity string. */
    var npub: String,
    /** Discovery distance of the result. */
    var radius: UByte,
    /** Whether the searcher follows this result. */
    var isFollowedBySearcher: Boolean,
    /** Which field matched the query. */
    var matchedField: MatchedFieldFfi,
    /** Match-quality grade. */
    var matchQuality: MatchQualityFfi,
    /** Provider-reported rank, when present. */
    var providerRank: Double?,
    /** Profile metadata, when known. */
    var profile: UserProfileMetadataFfi?,
)
