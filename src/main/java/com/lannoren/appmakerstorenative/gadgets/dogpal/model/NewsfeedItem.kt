/*
 * A post's id and text, and a wrapper holding one post under item.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedItem(var id: Long = 0, var text: String? = null) {
    class RealmNewsfeedItemWrapper(var item: NewsfeedItem? = null)
}
