/*
 * An id and email pair for adding to an email list.
 */
package com.lannoren.appmakerstorenative.data.network.request

class CreateEmailListItemRequest(var id: Long = 0, var email: String? = null)
