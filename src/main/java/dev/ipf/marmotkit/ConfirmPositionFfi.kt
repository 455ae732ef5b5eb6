/*
 * The position of a word the user must confirm among the recovery words (see
 * RecoveryWordsFfi.confirmPositions, carried as unsigned 32-bit numbers).
 */
package dev.ipf.marmotkit

typealias ConfirmPositionFfi = UInt
