package com.cyrafen.unistream.presentation.screens.card.list

import com.cyrafen.unistream.domen.model.Card

/** What a card row does when its delete button is pressed. */
typealias CardDeleteAction = (Card) -> Unit

/** What a card row does when its rename button is pressed. */
typealias CardNameEditAction = (Card) -> Unit
