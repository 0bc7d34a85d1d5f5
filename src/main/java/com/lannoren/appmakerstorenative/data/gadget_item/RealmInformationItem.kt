/*
 * An information entry; only id and title are mapped here.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmInformationItem(var id: Long = 0, var title: String? = null)
