/*
 * A saved card: its id, last four digits and brand.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support

class Card(var id: Long = 0, var last4: String? = null, var brand: String? = null)
