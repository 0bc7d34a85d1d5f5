/*
 * One cart line: session token, product id and quantity, all with defaults.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayAddToCartEntity(
        var apiSessionToken: String? = null,
        var productId: Long = 0,
        var quantity: Int = 0
)
