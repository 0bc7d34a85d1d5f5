/*
 * Wraps a list of TakeAwayOrder carts, empty by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class PromoCarts(var carts: List<TakeAwayOrder> = listOf())
