/*
 * An order: its id, its RealmTakeAwayItem lines, and a float total.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class TakeAwayOrder(var id: Long = 0, var items: List<RealmTakeAwayItem> = listOf(), var total: Float = 0f)
