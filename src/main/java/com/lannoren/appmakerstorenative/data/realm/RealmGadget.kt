/*
 * A gadget reduced to its id and name.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmGadget(var id: Long = 0, var name: String? = null)
