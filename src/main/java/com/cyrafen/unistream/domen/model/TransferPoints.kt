package com.cyrafen.unistream.domen.model

/**
 * One page of results; items is this page only, and totalCount covers the whole query.
 */
data class TransferPoints (
    val page: Int,                          //-- номер страницы выборки
    val totalPages: Int,                    //-- количество страниц
    val totalCount: Int,                    //-- количество объектов в результате запроса
    val items: List<TransferPoint>,         //-- список объектов
    val links: TransferPointLink             //-- линки
)
