/*
 * A status entry: an id and a name such as "Open".
 */
package com.lannoren.appmakerstorenative.gadgets.status.model

class CurrentStatus(var id: Long = 0, var name: String? = null)
