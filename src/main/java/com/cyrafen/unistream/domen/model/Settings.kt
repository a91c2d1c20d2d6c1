/*
 * Holds one immutable snapshot of on/off flags for payment and transfer options, plus nested
 * country and unistream settings.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * Java serialization of an instance also requires CountrySettings and UnistreamSettings to be
 * serializable.
 */
data class Settings(
    val uzCard: Boolean,
    val humo: Boolean,
    val wallypay: Boolean,
    val bankDeposit: Boolean,
    val phoneTransfer: Boolean,
    val tajikistanCard: Boolean,
    val patent: Boolean,
    val megafon: Boolean,
    val sbp: Boolean,
    val qrSbp: Boolean,
    val c2cSbp: Boolean,
    val me2meSbp: Boolean,
    val uniwork: Boolean,
    val revokeTransfer: Boolean,
    val country: CountrySettings,
    val unistream: UnistreamSettings,
    val cellPhone: Boolean,
    val virtualCard: Boolean
) : Serializable
