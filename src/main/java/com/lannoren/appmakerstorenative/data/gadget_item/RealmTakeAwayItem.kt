/*
 * A take-away product: id, name and a float price.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmTakeAwayItem(var id: Long = 0, var name: String? = null, var price: Float = 0f)
