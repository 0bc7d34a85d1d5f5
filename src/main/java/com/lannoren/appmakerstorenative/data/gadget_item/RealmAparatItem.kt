/*
 * A video id and title, and a wrapper holding them under items.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmAparatItem(var id: Long = 0, var title: String? = null) {
    class RealmAparatItemsWrapper(var items: List<RealmAparatItem> = listOf())
}
