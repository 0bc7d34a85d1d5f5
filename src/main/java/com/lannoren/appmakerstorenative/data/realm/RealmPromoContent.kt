/*
 * Promo content: an id and its RealmTakeAwayItem list.
 */
package com.lannoren.appmakerstorenative.data.realm

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class RealmPromoContent(var id: Long = 0, var items: List<RealmTakeAwayItem> = listOf())
