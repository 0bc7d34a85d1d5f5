/*
 * A feed entry's id and text, with a named list type for Gson.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

class TwitterResponse(var id: Long = 0, var text: String? = null) {
    class TwitterResponseList : ArrayList<TwitterResponse>()
}
