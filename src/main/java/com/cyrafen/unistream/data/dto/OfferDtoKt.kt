/*
 * Builds an Offer; a null DTO yields an empty URL.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Offer

fun OfferDto?.toOffer(
) = Offer(url = this?.url.orEmpty())
