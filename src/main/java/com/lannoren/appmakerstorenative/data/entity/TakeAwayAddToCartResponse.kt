/*
 * An id and quantity, both zero when absent from the JSON.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayAddToCartResponse(var id: Long = 0, var quantity: Int = 0)
