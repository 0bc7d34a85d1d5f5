/*
 * A member reduced to an id and a name.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedMember(var id: Long = 0, var name: String? = null)
