/*
 * An id and title for each search hit, with a named list type for arrays.
 */
package com.lannoren.appmakerstorenative.data.entity

class SearchItem(var id: Long = 0, var title: String? = null) {
    class SearchItemsList : ArrayList<SearchItem>()
}
