/*
 * Maps category DTOs to Category, using empty strings for null text and toFieldList for fields; a
 * null list becomes empty.
 */
@file:JvmName("CategoryDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Category

fun CategoryDto?.toCategory() = Category(
    this?.title.orEmpty(),
    this?.category.orEmpty(),
    this?.fields.toFieldList()
)

fun List<CategoryDto>?.toCategoryList(): List<Category> = this?.map { it.toCategory() } ?: emptyList()
