/*
 * An id and a status string such as "active".
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppStatus(var id: Long = 0, var status: String? = null)
