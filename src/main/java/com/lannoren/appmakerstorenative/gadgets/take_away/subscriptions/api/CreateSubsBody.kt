/*
 * Product, quantity and card ids for creating a subscription.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

class CreateSubsBody(var productId: Long = 0, var quantity: Int = 0, var cardId: Long = 0)
