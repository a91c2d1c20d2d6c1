/*
 * Maps nullable DTOs to domain models that hold no nulls.
 */
@file:JvmName("AfterOperationBannerDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.AfterOperationBanner
import com.cyrafen.unistream.domen.model.Operation
import util.orFalse as booleanOrFalse
import util.orZero

/**
 * A null receiver yields a banner made of fallback values. The arguments are positional, so their
 * order must match AfterOperationBanner's constructor.
 */
fun AfterOperationBannerDto?.toAfterOperationBanner(): AfterOperationBanner {
    return AfterOperationBanner(
        this?.id.orZero(),
        this?.identifier.orEmpty(),
        this?.isActive.booleanOrFalse(),
        this?.priority.orZero(),
        this?.image?.url.orEmpty(),
        this?.buttonTitle.orEmpty(),
        this?.buttonLink.orEmpty(),
        this?.metricAction.orEmpty()
    )
}

/**
 * A null list maps to an empty list.
 */
fun List<OperationDto>?.toOperationList(): List<Operation> {
    return this?.map { it.toOperation() } ?: emptyList()
}
