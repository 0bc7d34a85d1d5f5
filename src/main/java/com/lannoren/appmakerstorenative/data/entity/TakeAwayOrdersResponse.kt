/*
 * Wraps a list of TakeAwayOrder under the orders key.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayOrdersResponse(var orders: List<TakeAwayOrder> = listOf())
