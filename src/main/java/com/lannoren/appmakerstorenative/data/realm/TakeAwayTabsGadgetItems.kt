/*
 * Holds the tabs list, typed as RealmTakeAwayItem entries.
 */
package com.lannoren.appmakerstorenative.data.realm

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class TakeAwayTabsGadgetItems(var tabs: List<RealmTakeAwayItem> = listOf())
