/*
 * App content: id, name and its gadgets, an empty list by default.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppContent(var id: Long = 0, var name: String? = null, var gadgets: List<RealmGadget> = listOf())
